// Stand-in for the app's backend (test support), not part of the app.
//
// One HTTPS process that answers every host the app calls (api.*.example, service.store.example,
// backend.example, web.store.example, api.weixin.qq.com, oauth.taobao.com, auth.mall.example):
// it routes by path only and ignores the Host. API answers are {code, msg, data} (200 success,
// 401 token lost); the WeChat OAuth stand-in answers plain JSON. The shop itself lives in Shop.
//
// Test-support admin paths (a stand-in only, no real backend has them):
//   POST /__reset               restores the seed state
//   GET  /__sms?mobile=...      the last SMS code issued to that mobile (what the SMS would carry)
//   POST /__pay?order_id=...    marks an unpaid order paid (what the payment provider's notification does)
//   POST /__ship?order_id=...   ships a paid order (what the merchant does)
//
// Usage: java -cp <classes> shopserver.ShopServer <bindIp> <port> <keystore.p12> <storepass>
// Prints READY once bound; stops when its standard input closes.
package shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ShopServer {
  private final Shop shop = new Shop();
  private final Map<String, byte[]> images = new ConcurrentHashMap<>();

  public static void main(String[] args) throws Exception {
    if (args.length != 4) {
      System.err.println("usage: ShopServer <bindIp> <port> <keystore.p12> <storepass>");
      System.exit(2);
    }
    System.setProperty("java.awt.headless", "true");
    char[] pass = args[3].toCharArray();
    KeyStore keys = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(args[2])) {
      keys.load(in, pass);
    }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(keys, pass);
    SSLContext tls = SSLContext.getInstance("TLS");
    tls.init(kmf.getKeyManagers(), null, null);
    HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(args[0]), Integer.parseInt(args[1])), 64);
    server.setHttpsConfigurator(new HttpsConfigurator(tls));
    ShopServer app = new ShopServer();
    server.createContext("/", app::handle);
    server.setExecutor(Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "shop-server");
      t.setDaemon(true);
      return t;
    }));
    server.start();
    System.out.println("READY");
    System.out.flush();
    while (System.in.read() != -1) {
      // keep serving until the parent closes our stdin
    }
    server.stop(0);
    System.exit(0);
  }

  private void handle(HttpExchange ex) throws IOException {
    try {
      String path = decode(ex.getRequestURI().getRawPath()).trim();
      Shop.P p = new Shop.P();
      form(ex.getRequestURI().getRawQuery(), p);
      byte[] body = ex.getRequestBody().readAllBytes();
      String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
      if (type.startsWith("multipart/form-data")) p.file = multipart(body, type, p);
      else form(new String(body, StandardCharsets.UTF_8), p);
      route(ex, path, p);
    } catch (RuntimeException e) {
      e.printStackTrace();
      send(ex, 500, "application/json; charset=utf-8", Json.write(Rec.of("code", 500, "msg", "服务器错误", "data", null)));
    } finally {
      ex.close();
    }
  }

  private void route(HttpExchange ex, String path, Shop.P p) throws IOException {
    String json = "application/json; charset=utf-8";
    if (path.startsWith("/api/taobao/taobaouser")) {
      boolean ok = shop.taobaoBound(p.s("code"), p.s("state"));
      html(ex, ok ? 200 : 400, "淘宝授权", ok ? "<p>淘宝账号授权成功，请返回App。</p>" : "<p>授权失败。</p>");
    } else if (path.startsWith("/api/")) {
      send(ex, 200, json, Json.write(shop.api(path, p)));
    } else if (path.equals("/sns/oauth2/access_token")) {
      // Only code is passed on here, and appid, secret and grant_type are not read; WeChat's own
      // access_token endpoint checks the appid and secret and answers with an errcode when they
      // are wrong.
      send(ex, 200, json, Json.write(shop.wxAccessToken(p.s("code"))));
    } else if (path.equals("/sns/userinfo")) {
      send(ex, 200, json, Json.write(shop.wxUserInfo(p.s("access_token"), p.s("openid"))));
    } else if (path.equals("/authorize")) {
      String back = p.s("redirect_uri");
      if (back.isEmpty()) {
        html(ex, 400, "授权", "<p>缺少redirect_uri</p>");
        return;
      }
      // Redirects at once with a code made from System.nanoTime() and echoes state, without
      // reading client_id or response_type and without showing any login or consent page, unlike
      // Taobao's OAuth authorize endpoint, which has the user log in and grant access and checks
      // the app key and redirect_uri first.
      ex.getResponseHeaders().set("Location", back + (back.contains("?") ? "&" : "?") + "code=tb" + System.nanoTime() + "&state="
          + p.s("state"));
      send(ex, 302, "text/plain", "");
    } else if (path.equals("/__reset")) {
      shop.reset();
      send(ex, 200, json, Json.write(Rec.of("code", Shop.SUCCESS, "msg", "reset", "data", null)));
    } else if (path.equals("/__sms")) {
      String code = shop.lastSms(p.s("mobile"));
      send(ex, 200, json, Json.write(code == null ? Rec.of("code", 404, "msg", "no code sent", "data", null)
          : Rec.of("code", Shop.SUCCESS, "msg", "success", "data", Rec.of("mobile", p.s("mobile"), "code", code))));
    } else if (path.equals("/__pay") || path.equals("/__ship")) {
      int id = p.n("order_id");
      boolean ok = path.equals("/__pay") ? shop.markPaid(id) : shop.markShipped(id);
      send(ex, 200, json, Json.write(Rec.of("code", ok ? Shop.SUCCESS : Shop.FAIL, "msg", ok ? "success" : "订单状态不符", "data", null)));
    } else if (path.startsWith("/uploads/")) {
      Shop.Upload u = shop.uploads.get(path.substring("/uploads/".length()));
      if (u == null) html(ex, 404, "404", "<p>Not found</p>");
      else send(ex, 200, u.type().isEmpty() ? "application/octet-stream" : u.type(), u.bytes());
    } else if (path.startsWith("/img/") && path.endsWith(".png")) {
      send(ex, 200, "image/png", images.computeIfAbsent(path, ShopServer::png));
    } else if (path.equals("/docs/html/privacyAgreements.html")) {
      html(ex, 200, "隐私政策", "<h3>E福利隐私政策</h3><p>我们重视您的个人信息保护。为向您提供商品浏览、下单、支付、配送与售后服务，"
          + "我们会收集您的手机号、收货地址和订单信息，仅用于提供服务，不会向无关第三方提供。</p>"
          + "<p>您可以在\"我的-设置\"中查看、更正您的信息，或注销账号。</p><p>点击\"同意\"即表示您已阅读并同意本政策。</p>");
    } else if (path.equals("/docs/html/pensionAgreement.html")) {
      html(ex, 200, "养老金账户协议", "<h3>养老金账户协议</h3><p>账户：" + p.s("account") + "</p><p>本协议约定养老金账户的开立、使用与提现规则。</p>");
    } else if (path.equals("/pay/cashier.html")) {
      String page = shop.cashierPage(p.s("order_sn"));
      html(ex, page == null ? 404 : 200, "E福利收银台", page == null ? "<p>订单不存在</p>" : page);
    } else if (path.equals("/efuli/password.html")) {
      html(ex, 200, "E福利支付密码", "<h3>E福利支付密码</h3><p>操作：" + p.s("action") + "</p>");
    } else {
      html(ex, 404, "404", "<p>Not found: " + path.replace("<", "&lt;") + "</p>");
    }
  }

  private static void html(HttpExchange ex, int status, String title, String body) throws IOException {
    send(ex, status, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
        + "content=\"width=device-width,initial-scale=1\"><title>" + title + "</title></head><body>" + body + "</body></html>");
  }

  private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
    send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
  }

  private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
    if (bytes.length > 0) ex.getResponseBody().write(bytes);
  }

  /** A plain placeholder picture, one solid colour per name. */
  private static byte[] png(String name) {
    BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.9f));
    g.fillRect(0, 0, 240, 240);
    g.dispose();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      ImageIO.write(img, "png", out);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    return out.toByteArray();
  }

  private static String decode(String s) {
    try {
      return URLDecoder.decode(s == null ? "" : s, StandardCharsets.UTF_8);
    } catch (IllegalArgumentException e) {
      return s;
    }
  }

  private static void form(String raw, Shop.P p) {
    if (raw == null || raw.isEmpty()) return;
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) p.add(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
      else if (!pair.isEmpty()) p.add(decode(pair), "");
    }
  }

  /** Reads multipart/form-data: text parts into p, the file part returned. */
  private static Shop.Upload multipart(byte[] body, String type, Shop.P p) {
    String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
    byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
    byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
    Shop.Upload file = null;
    int pos = indexOf(body, delim, 0);
    while (pos >= 0) {
      int start = pos + delim.length;
      if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
      int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
      int end = headEnd < 0 ? -1 : indexOf(body, next, headEnd + 4);
      if (end < 0) break;
      String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
      byte[] data = Arrays.copyOfRange(body, headEnd + 4, end);
      String name = attr(head, "name"), fileName = attr(head, "filename");
      if (fileName != null) {
        String ct = "";
        for (String line : head.split("\r\n")) if (line.toLowerCase().startsWith("content-type:")) ct = line.substring(13).trim();
        file = new Shop.Upload(fileName, ct, data);
      } else if (name != null) {
        p.add(name, new String(data, StandardCharsets.UTF_8));
      }
      pos = end + 2;
    }
    return file;
  }

  private static String attr(String head, String key) {
    int i = head.indexOf("; " + key + "=\"");
    if (i < 0) return null;
    int from = i + key.length() + 4;
    return head.substring(from, head.indexOf('"', from));
  }

  private static int indexOf(byte[] hay, byte[] needle, int from) {
    outer:
    for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
      for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
      return i;
    }
    return -1;
  }
}
