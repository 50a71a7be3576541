// Stand-in for the app's backend (test support), not part of the app: the in-memory shop behind
// ShopServer. It starts from seed.json and does the work itself (users, tokens, SMS codes, goods,
// stock, cart, orders, after-sale, addresses, coupons, messages, pension, ...); no canned replies.
// Each API path is served by the method named after its last part (/api/third/goodsList tries
// thirdGoodsList first), taking the request's fields and answering {data, msg}.
package shopserver;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Predicate;

final class Shop {
  static final int SUCCESS = 200, TOKEN_LOST = 401, FAIL = 400;
  static final String WEB = "https://web.store.example";
  private static final long DAY = 86_400_000L, HOUR = 3_600_000L, PAY_WINDOW = 30 * 60_000L;

  /** A business error: answered as {code, msg, data}. */
  static final class Fail extends RuntimeException {
    final int code;
    final Object data;

    Fail(int code, String msg, Object data) {
      super(msg);
      this.code = code;
      this.data = data;
    }
  }

  /** An uploaded file kept in memory. */
  record Upload(String name, String type, byte[] bytes) {
  }

  /** The request's fields (a field sent twice counts by its last non-empty value) and its file. */
  static final class P extends HashMap<String, String> {
    Upload file;

    void add(String k, String v) {
      if (!v.isEmpty() || !containsKey(k)) put(k, v);
    }

    String s(String k) {
      String v = get(k);
      return v == null ? "" : v.trim();
    }

    int n(String k) {
      return (int) d(k);
    }

    double d(String k) {
      try {
        return s(k).isEmpty() ? 0 : Double.parseDouble(s(k));
      } catch (NumberFormatException e) {
        return 0;
      }
    }
  }

  private final SecureRandom random = new SecureRandom();
  private Rec seed;
  private long start;
  private int nextId;
  private List<Rec> users, goods, addresses, coupons, cart, collects, orders, afters, notices, cards, withdrawals, feedbacks;
  private final Map<String, Integer> tokens = new HashMap<>();
  private final Map<String, List<String>> codes = new HashMap<>();
  private final Map<String, String> lastCode = new HashMap<>();
  private final Map<String, String[]> wxTokens = new HashMap<>();
  final Map<String, Upload> uploads = new HashMap<>();

  Shop() {
    reset();
  }

  // ------------------------------------------------------------------ state

  synchronized void reset() {
    try (InputStream in = Shop.class.getResourceAsStream("seed.json")) {
      seed = (Rec) Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
    start = System.currentTimeMillis();
    nextId = 1000;
    for (Map<?, ?> m : List.of(tokens, codes, lastCode, wxTokens, uploads)) m.clear();
    users = seed.recs("users");
    for (Rec u : users) {
      tokens.put(u.s("token"), u.i("user_id"));
      String[] wx = u.s("wx_code").isEmpty() ? new String[]{"", ""} : wxIds(u.s("wx_code"));
      u.with("openid", wx[0], "unionid", wx[1], "wallet", u.d("wallet"), "pension", u.d("pension"));
    }
    goods = seed.recs("goods");
    addresses = seed.recs("addresses");
    coupons = seed.recs("coupons");
    cart = seed.recs("cart");
    collects = seed.recs("collects");
    notices = seed.recs("notices");
    cards = seed.recs("bank_cards");
    withdrawals = seed.recs("withdrawals");
    feedbacks = seed.recs("feedbacks");
    for (List<Rec> l : List.of(notices, withdrawals, feedbacks)) for (Rec r : l) r.put("ctime", at(r.d("days")));
    orders = new ArrayList<>();
    int og = 1;
    for (Rec o : seed.recs("orders")) {
      List<Object[]> lines = new ArrayList<>();
      for (Object it : o.list("items")) {
        List<?> a = (List<?>) it;
        Rec g = goodsById(((Number) a.get(0)).intValue()), k = sku(g, ((Number) a.get(1)).intValue());
        int n = ((Number) a.get(2)).intValue();
        k.put("stock", k.i("stock") - n);
        lines.add(new Object[]{g, k, n});
      }
      long t = at(o.d("days"));
      Rec order = makeOrder(o.i("order_id"), userById(o.i("user_id")), lines, row(addresses, "address_id", o.i("address_id")), null, t, og);
      og += lines.size();
      int status = o.i("status");
      if (status >= 1 && status <= 3) setPaid(order, t + 10 * 60_000L);
      if (status >= 2 && status <= 3) ship(order, t + DAY, o.s("shipping_no"), o.s("company"));
      if (status == 3) order.with("status", 3, "receive_time", t + 3 * DAY);
      orders.add(order);
    }
    afters = seed.recs("after_sales");
    for (Rec a : afters) {
      long t = at(a.d("days"));
      Rec o = orderOfOg(a.i("og_id"));
      int st = a.i("return_status");
      a.with("order_id", o.get("order_id"), "return_sn", "R" + day(t) + String.format("%05d", a.i("return_id")), "return_imgs", new ArrayList<>(),
          "return_amount", money(og(o, a.i("og_id")).d("goods_price") * a.i("return_number")), "ware_type", "", "ctime", t);
      if (st != 0 && st != 98) a.put("sure_time", t + DAY);
      if (List.of(2, 3, 4, 5, 10).contains(st)) a.put("jh_time", t + 2 * DAY);
      if (st == 5) a.put("fh_time", t + 4 * DAY);
    }
  }

  synchronized String lastSms(String mobile) {
    return lastCode.get(mobile);
  }

  // ------------------------------------------------------------------ dispatch

  /** Answers one API call: the envelope {code, msg, data}. */
  synchronized Rec api(String path, P p) {
    expireUnpaid();
    String[] seg = path.split("/");
    String name = seg[seg.length - 1], dir = seg.length > 3 ? seg[seg.length - 2] : "";
    try {
      Method m = endpoint(dir + name.substring(0, 1).toUpperCase() + name.substring(1));
      if (m == null) m = endpoint(name);
      if (m == null) throw new Fail(404, "接口不存在: " + path, null);
      Object[] r = (Object[]) m.invoke(this, p);
      return Rec.of("code", SUCCESS, "msg", r[1], "data", r[0]);
    } catch (InvocationTargetException e) {
      if (!(e.getCause() instanceof Fail f)) throw new IllegalStateException(e.getCause());
      return Rec.of("code", f.code, "msg", f.getMessage(), "data", f.data);
    } catch (Fail f) {
      return Rec.of("code", f.code, "msg", f.getMessage(), "data", f.data);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  private static Method endpoint(String name) {
    try {
      Method m = Shop.class.getDeclaredMethod(name, P.class);
      return m.getReturnType() == Object[].class ? m : null;
    } catch (NoSuchMethodException e) {
      return null;
    }
  }

  private static Object[] ok(Object data, String msg) {
    return new Object[]{data, msg};
  }

  private static Object[] ok(Object data) {
    return ok(data, "success");
  }

  private static Fail fail(String msg) {
    return new Fail(FAIL, msg, null);
  }

  // ------------------------------------------------------------------ users, tokens, SMS codes

  private Rec user(P p) {
    Rec u = optUser(p);
    if (u == null) throw new Fail(TOKEN_LOST, "登录已失效，请重新登录", null);
    return u;
  }

  private Rec optUser(P p) {
    Integer id = tokens.get(p.s("token"));
    return id == null ? null : userById(id);
  }

  private Rec userById(int id) {
    return row(users, "user_id", id);
  }

  private static boolean mine(Rec r, Rec u) {
    return r.i("user_id") == u.i("user_id");
  }

  private static String mobile(P p, String key) {
    String mobile = p.s(key);
    if (mobile.isEmpty()) throw fail("请填写手机号");
    if (!mobile.matches("1\\d{10}")) throw fail("请填写正确的手机号");
    return mobile;
  }

  private Object[] sendCode(P p) {
    String mobile = mobile(p, "mobile");
    int type = p.n("type");
    if (type < 1 || type > 5) throw fail("验证码类型错误");
    if (type == 2 && row(users, "mobile", mobile) == null) throw fail("该手机号未注册");
    String code = String.format("%06d", random.nextInt(1_000_000));
    codes.computeIfAbsent(mobile + "#" + type, k -> new ArrayList<>()).add(code);
    lastCode.put(mobile, code);
    return ok(null, "验证码已发送");
  }

  private boolean issued(String mobile, int type, String code) {
    return !code.isEmpty() && codes.getOrDefault(mobile + "#" + type, List.of()).contains(code);
  }

  private void checkCode(String mobile, int type, String code) {
    if (code.isEmpty()) throw fail("请填写验证码");
    if (!issued(mobile, type, code)) throw fail("验证码错误");
  }

  private Object[] login(Rec u, P p) {
    String token = hex(16);
    tokens.put(token, u.i("user_id"));
    if (!p.s("jiguang").isEmpty()) u.put("jiguang", p.s("jiguang"));
    return ok(u.pick("openid", "unionid").with("token", token), "登录成功");
  }

  private Rec register(String mobile) {
    Rec u = row(users, "mobile", mobile);
    if (u != null) return u;
    int id = users.stream().mapToInt(x -> x.i("user_id")).max().orElse(0) + 1;
    u = Rec.of("user_id", id, "mobile", mobile, "password", "", "nickname", "用户" + mobile.substring(7), "avatar", "", "level", "",
        "identity_verification", 0, "pension_account", "", "has_pwd", 0, "third_type", 0, "authorize", 0, "openid", "", "unionid", "",
        "wallet", 0.0, "pension", 0.0, "taobao", 0, "invite_code", "U" + id + mobile.substring(7));
    users.add(u);
    return u;
  }

  private Object[] mobileLogin(P p) {
    String mobile = mobile(p, "mobile");
    checkCode(mobile, 1, p.s("code"));
    return login(register(mobile), p);
  }

  private Object[] login(P p) {
    Rec u = row(users, "mobile", mobile(p, "mobile"));
    if (u == null) throw fail("该手机号未注册");
    if (u.s("password").isEmpty()) throw fail("该账号未设置密码，请使用验证码登录");
    if (!u.s("password").equalsIgnoreCase(p.s("password"))) throw fail("账号或密码错误");
    return login(u, p);
  }

  private Rec wxUser(String openid, String unionid) {
    for (Rec u : users) {
      if (!unionid.isEmpty() && unionid.equals(u.get("unionid")) || !openid.isEmpty() && openid.equals(u.get("openid"))) return u;
    }
    return null;
  }

  private Object[] wxLogin(P p) {
    String openid = p.s("openid"), unionid = p.s("unionid");
    if (openid.isEmpty() && unionid.isEmpty()) throw fail("微信授权信息缺失");
    Rec u = wxUser(openid, unionid);
    if (u == null) throw new Fail(1000, "该微信尚未绑定手机号", Rec.of("openid", openid, "unionid", unionid));
    return login(u, p);
  }

  private Object[] wxBind(P p) {
    String mobile = mobile(p, "mobile"), openid = p.s("openid"), unionid = p.s("unionid");
    checkCode(mobile, 3, p.s("code"));
    if (openid.isEmpty()) throw fail("微信授权信息缺失");
    Rec other = wxUser(openid, unionid);
    if (other != null && !mobile.equals(other.get("mobile"))) throw fail("该微信已绑定其他账号");
    return login(register(mobile).with("openid", openid, "unionid", unionid, "authorize", 1), p);
  }

  /** The WeChat identity the stand-in OAuth gives to an auth code: {openid, unionid}. */
  static String[] wxIds(String code) {
    String h = md5(code);
    return new String[]{"o" + h.substring(0, 27), "u" + h.substring(5, 32)};
  }

  /** WeChat OAuth access_token stand-in (no envelope). */
  synchronized Rec wxAccessToken(String code) {
    // Any non-empty code is accepted here, the same code always gives the same openid and unionid,
    // and a code can be used again. WeChat's OAuth instead rejects an unknown or already-used code
    // with errcode 40029, and the access token it issues stops working after expires_in, 7200
    // seconds. Tokens stored in wxTokens in this stub never expire, and the refresh_token returned
    // here is not stored anywhere.
    if (code.isEmpty()) return Rec.of("errcode", 40029, "errmsg", "invalid code");
    String[] ids = wxIds(code);
    String token = "wxat" + hex(12);
    wxTokens.put(token, ids);
    return Rec.of("access_token", token, "expires_in", 7200, "refresh_token", "wxrt" + hex(12), "openid", ids[0], "scope", "snsapi_userinfo",
        "unionid", ids[1]);
  }

  /** WeChat OAuth userinfo stand-in (no envelope). */
  synchronized Rec wxUserInfo(String accessToken, String openid) {
    // Any token ever issued by wxAccessToken passes this check, however old it is, and the profile
    // fields are fixed values derived from the openid. WeChat's userinfo call instead rejects an
    // access token once it has expired.
    String[] ids = wxTokens.get(accessToken);
    if (ids == null || !ids[0].equals(openid)) return Rec.of("errcode", 40001, "errmsg", "invalid credential, access_token is invalid");
    return Rec.of("openid", ids[0], "nickname", "微信用户" + ids[0].substring(1, 5), "sex", 1, "province", "北京", "city", "北京", "country", "CN",
        "headimgurl", WEB + "/img/wx_" + ids[0] + ".png", "privilege", List.of(), "unionid", ids[1]);
  }

  /** Taobao OAuth redirect target: binds Taobao to the user whose token is the state. */
  synchronized boolean taobaoBound(String code, String state) {
    Integer id = tokens.get(state);
    if (code.isEmpty() || id == null) return false;
    userById(id).put("taobao", 1);
    return true;
  }

  private Rec userBean(Rec u) {
    String mobile = u.s("mobile");
    int[] count = new int[5];
    for (Rec o : orders) if (mine(o, u) && o.i("status") <= 3) count[o.i("status")]++;
    for (Rec a : afters) if (mine(a, u) && !List.of(10, 98, 99).contains(a.i("return_status"))) count[4]++;
    return u.pick("user_id", "nickname", "mobile", "level", "identity_verification", "pension_account", "has_pwd", "third_type", "authorize",
        "invite_code").with("avatar", url(u.s("avatar")), "mobile_xing", mobile.substring(0, 3) + "****" + mobile.substring(7),
        "notice_num", String.valueOf(notices.stream().filter(x -> mine(x, u) && x.i("read") == 0).count()),
        "orderCount", Rec.of("unpayCount", count[0], "waitCount", count[1], "receivedCount", count[2], "finishedCount", count[3],
            "afterSaleCount", count[4]));
  }

  private Object[] getUserInfo(P p) {
    return ok(userBean(user(p)));
  }

  private Object[] updateInfo(P p) {
    Rec u = user(p);
    if (p.s("nickname").isEmpty()) throw fail("请填写昵称");
    u.put("nickname", p.s("nickname"));
    u.put("avatar", p.s("avatar"));
    return ok(userBean(u), "修改成功");
  }

  private Object[] updatePwd(P p) {
    String mobile = mobile(p, "mobile"), pwd = p.s("pwd").toLowerCase();
    Rec u = row(users, "mobile", mobile);
    if (u == null) throw fail("该手机号未注册");
    checkCode(mobile, 2, p.s("code"));
    if (!pwd.matches("[0-9a-f]{32}")) throw fail("密码格式错误");
    u.put("password", pwd);
    return ok(null, "密码修改成功");
  }

  private Object[] verifyCode(P p) {
    checkCode(mobile(p, "mobile"), 5, p.s("code"));
    return ok(Rec.of("mobile", p.s("mobile"), "code", p.s("code")), "验证成功");
  }

  /** The second code is the one sent to the new phone. */
  private Object[] updateMobile(P p) {
    Rec u = user(p);
    String mobile = mobile(p, "mobile"), newMobile = mobile(p, "newmobile");
    if (!mobile.equals(u.get("mobile"))) throw fail("原手机号不正确");
    checkCode(mobile, 5, p.s("code"));
    if (!issued(newMobile, 5, p.s("newcode"))) throw fail("验证码错误");
    if (mobile.equals(newMobile)) throw fail("修改失败，新的手机号与登录手机号一致");
    if (row(users, "mobile", newMobile) != null) throw fail("该手机号已被其他账号使用");
    u.put("mobile", newMobile);
    return ok(userBean(u), "手机号修改成功");
  }

  private Object[] getAliToken(P p) {
    String token = "ali" + hex(12);
    user(p).put("ali_token", token);
    return ok(Rec.of("aliToken", token));
  }

  /** Real-name result: verified once the user has fetched an aliToken (the verification SDK stand-in passes). */
  private Object[] verifyResult(P p) {
    Rec u = user(p);
    if (u.i("identity_verification") != 1) {
      if (u.s("ali_token").isEmpty()) throw new Fail(4003, "您尚未完成实名认证", null);
      u.put("identity_verification", 1);
      if (u.s("pension_account").isEmpty()) u.put("pension_account", "6228" + (880000000000L + u.i("user_id")));
    }
    return ok(Rec.of("sign_url", WEB + "/docs/html/pensionAgreement.html?account=" + u.s("pension_account")), "认证成功");
  }

  private Object[] updateJiguang(P p) {
    user(p).put("jiguang", p.s("jiguang"));
    return ok(null);
  }

  private Object[] payPassword(P p, String action) {
    Rec u = user(p);
    if (!action.equals("set") && u.i("has_pwd") != 1) throw fail("尚未设置支付密码");
    u.put("has_pwd", 1);
    return ok(Rec.of("url", WEB + "/efuli/password.html?action=" + action + "&user_id=" + u.s("user_id")));
  }

  private Object[] e_setpass(P p) {
    return payPassword(p, "set");
  }

  private Object[] e_modifypass(P p) {
    return payPassword(p, "modify");
  }

  private Object[] e_resetpass(P p) {
    return payPassword(p, "reset");
  }

  /** Answers non-success when the caller's version_code is the latest. */
  private Object[] checkVersion(P p) {
    Rec v = (Rec) seed.get("version");
    if (!p.s("version_code").matches("\\d+")) throw fail("版本号错误");
    if (Long.parseLong(p.s("version_code")) >= v.i("version_code")) throw fail("已是最新版本");
    return ok(v, "发现新版本");
  }

  private Object[] upload(P p) {
    user(p);
    Upload f = p.file;
    if (f == null || f.bytes().length == 0) throw fail("请选择要上传的文件");
    String ext = f.name().substring(Math.max(0, f.name().lastIndexOf('.'))).toLowerCase();
    String name = "f" + (nextId++) + (ext.matches("\\.[a-z0-9]{1,5}") ? ext : ".png");
    uploads.put(name, f);
    return ok(Rec.of("dir", "uploads/" + name, "dir_show", WEB + "/uploads/" + name), "上传成功");
  }

  // ------------------------------------------------------------------ goods, categories, home

  private Rec goodsById(int id) {
    return row(goods, "goods_id", id);
  }

  private static Rec sku(Rec g, int id) {
    return g == null ? null : row(g.recs("skus"), "id", id);
  }

  private static boolean onSale(Rec g) {
    return g.i("is_on_sale") == 1;
  }

  private Rec brand(int thirdTypeId) {
    return row(seed.recs("brands"), "third_type_id", thirdTypeId);
  }

  /** True when the goods sits in brand tab {@code id}, or for the mall in category {@code id} or below it. */
  private boolean inType(Rec g, int id) {
    if (g.i("third_type_id") != 0) return g.i("type_id") == id;
    for (Rec c = row(seed.recs("categories"), "type_id", g.i("type_id")); c != null; c = row(seed.recs("categories"), "type_id", c.i("pid"))) {
      if (c.i("type_id") == id) return true;
    }
    return false;
  }

  private static String img(Rec g) {
    return WEB + "/img/goods" + g.get("goods_id") + ".png";
  }

  private static double skuDiscount(Rec k) {
    return k.get("discount") == null ? -1 : k.d("discount");
  }

  private static double unitPrice(Rec k) {
    return skuDiscount(k) >= 0 ? skuDiscount(k) : k.d("price");
  }

  private Rec goodsItem(Rec g) {
    Rec b = brand(g.i("third_type_id"));
    return g.pick("goods_id", "goods_name", "goods_price", "show_price", "aged_price", "discount_price", "is_shipping", "goods_sales", "goods_des",
        "tag", "type_id", "third_type_id").with("goods_img", img(g), "price", g.get("goods_price"), "coupon_price", g.s("coupon_price"),
        "goods_number", g.recs("skus").stream().mapToInt(k -> k.i("stock")).sum(), "third_icon", b == null ? "" : b.s("icon"));
  }

  /** Goods on sale matching keyword, type_id or tag_id, is_recommend and the brand, sorted by order. */
  private List<Object> goodsWhere(P p, Integer thirdTypeId, boolean recommendOnly) {
    String keyword = p.s("keyword");
    int type = p.n("type_id") != 0 ? p.n("type_id") : p.n("tag_id");
    boolean recommend = recommendOnly || p.s("is_recommend").equals("1");
    List<Rec> found = filter(goods, g -> onSale(g) && (thirdTypeId == null || g.i("third_type_id") == thirdTypeId)
        && (g.s("goods_name").contains(keyword) || g.s("goods_des").contains(keyword))
        && (type == 0 || inType(g, type)) && (!recommend || g.i("is_recommend") == 1));
    Comparator<Rec> by = Comparator.comparingInt(g -> g.i("goods_id"));
    switch (p.n("order")) {
      case 1: by = Comparator.comparingInt((Rec g) -> -g.i("goods_sales")); break;
      case 2: by = Comparator.comparingDouble((Rec g) -> -g.d("aged_price")); break;
      case 3: by = Comparator.comparingDouble(g -> g.d("goods_price")); break;
      case 4: by = Comparator.comparingDouble((Rec g) -> -g.d("goods_price")); break;
      default:
    }
    found.sort(by);
    List<Object> out = new ArrayList<>();
    for (Rec g : found) out.add(goodsItem(g));
    return out;
  }

  private Object[] goodsList(P p) {
    return ok(page(goodsWhere(p, p.n("third_type_id"), false), p, 10, false, false));
  }

  private Object[] recommendGoodsList(P p) {
    return ok(page(goodsWhere(p, null, true), p, 10, false, false));
  }

  private Object[] goodsAllList(P p) {
    List<Object> found = goodsWhere(p, null, false);
    if (found.isEmpty()) throw new Fail(3004, "未查询到此类商品", null);
    return ok(page(found, p, 15, false, false));
  }

  private Object[] thirdGoodsList(P p) {
    if (brand(p.n("third_type_id")) == null) throw fail("品牌不存在");
    return ok(page(goodsWhere(p, p.n("third_type_id"), false), p, 15, false, false));
  }

  private Object[] getShippingGoodsList(P p) {
    return ok(page(activityGoods(g -> g.i("is_shipping") == 1), p, 20, false, false));
  }

  private Object[] getDiscountGoodsList(P p) {
    return ok(page(activityGoods(g -> g.d("discount_price") >= 0), p, 20, false, false));
  }

  private List<Object> activityGoods(Predicate<Rec> keep) {
    List<Object> out = new ArrayList<>();
    for (Rec g : filter(goods, g -> onSale(g) && keep.test(g))) out.add(goodsItem(g));
    return out;
  }

  private List<Rec> bannerGroups(int type, int position) {
    return filter(seed.recs("banners"), b -> b.i("banner_type") == type && b.i("position") == position);
  }

  private Object[] getBannerList(P p) {
    int limit = p.n("limit") > 0 ? p.n("limit") : 5;
    List<Object> out = new ArrayList<>();
    for (Rec b : bannerGroups(p.n("banner_type"), p.n("position"))) {
      List<Object> l = b.list("list");
      out.add(b.pick("title").with("list", l.subList(0, Math.min(limit, l.size()))));
    }
    return ok(out);
  }

  /** Activity banners: group type 3, position 1 for type "1" (free shipping), 2 otherwise (discounts). */
  private Object[] bannerList(P p) {
    List<Object> out = new ArrayList<>();
    for (Rec b : bannerGroups(3, p.s("type").equals("1") ? 1 : 2)) out.addAll(b.list("list"));
    return ok(out);
  }

  private Object[] menuList(P p) {
    List<Object> out = new ArrayList<>();
    for (Rec mu : seed.recs("menus")) {
      StringBuilder ids = new StringBuilder();
      for (Object id : mu.list("grid")) ids.append(ids.length() == 0 ? "" : ",").append(id);
      out.add(mu.pick("menu_id", "menu_name", "icon").with("params", "ids=" + ids));
    }
    return ok(out);
  }

  private Object[] carefullyList(P p) {
    List<Object> out = new ArrayList<>();
    for (Rec f : seed.recs("featured")) {
      List<Object> items = new ArrayList<>();
      for (Object id : f.list("goods")) {
        Rec g = goodsById(((Number) id).intValue());
        if (g != null && onSale(g)) {
          items.add(goodsItem(g).pick("goods_id", "goods_name", "goods_img", "goods_price", "aged_price", "third_icon", "tag", "third_type_id"));
        }
      }
      out.add(f.pick("title").with("goods_list", items));
    }
    return ok(out);
  }

  /** One section per menu (id = menu_id), with up to 6 goods of the menu's grid entries. */
  private Object[] categoryList(P p) {
    List<Object> out = new ArrayList<>();
    for (Rec mu : seed.recs("menus")) {
      List<Object> items = new ArrayList<>();
      for (Object id : mu.list("grid")) {
        Rec cell = row(seed.recs("grid"), "id", ((Number) id).intValue());
        for (Rec g : goods) {
          if (!onSale(g) || g.i("third_type_id") != cell.i("type_id") || !inType(g, cell.i("tag_id")) || items.size() >= 6) continue;
          boolean mall = g.i("third_type_id") == 0;
          items.add(goodsItem(g).pick("goods_id", "goods_name", "goods_img", "goods_price", "aged_price", "tag")
              .with("tag_icon", mall ? "" : brand(g.i("third_type_id")).s("icon"), "type_id", g.get(mall ? "type_id" : "third_type_id")));
        }
      }
      out.add(Rec.of("id", mu.get("menu_id"), "title", mu.get("menu_name"), "list", items));
    }
    return ok(out);
  }

  /** is_tree=1: the whole tree (store); else a flat list by level / pid / is_recommend / limit, with goods if is_goods=1. */
  private Object[] goodsTypeList(P p) {
    List<Rec> all = seed.recs("categories");
    if (p.s("is_tree").equals("1")) return ok(tree(all, 0));
    List<String> levels = Arrays.asList((p.s("level").isEmpty() ? "1,2,3" : p.s("level")).split(","));
    int goodsLimit = p.n("goods_limit") > 0 ? p.n("goods_limit") : 4;
    List<Object> out = new ArrayList<>();
    for (Rec c : all) {
      if (!levels.contains(c.s("level")) || !p.s("pid").isEmpty() && c.i("pid") != p.n("pid")) continue;
      if (p.s("is_recommend").equals("1") && c.i("recommend") != 1 || p.n("limit") > 0 && out.size() >= p.n("limit")) continue;
      Rec it = categoryItem(c);
      if (p.s("is_goods").equals("1")) {
        List<Object> gl = new ArrayList<>();
        for (Rec g : goods) {
          if (onSale(g) && g.i("third_type_id") == 0 && inType(g, c.i("type_id")) && gl.size() < goodsLimit) {
            gl.add(goodsItem(g).pick("goods_id", "goods_name", "goods_img", "goods_price", "show_price", "aged_price", "discount_price", "is_shipping"));
          }
        }
        it.put("goods", gl);
      }
      out.add(it);
    }
    return ok(out);
  }

  private List<Object> tree(List<Rec> all, int pid) {
    List<Object> out = new ArrayList<>();
    for (Rec c : filter(all, c -> c.i("pid") == pid)) {
      Rec it = categoryItem(c);
      if (c.i("level") < 3) it.put("child", tree(all, c.i("type_id")));
      out.add(it);
    }
    return out;
  }

  private static Rec categoryItem(Rec c) {
    return c.pick("type_id", "type_name", "level", "pid").with("icon", WEB + "/img/cat" + c.get("type_id") + ".png");
  }

  private Object[] getThirdList(P p) {
    List<String> ids = Arrays.asList(p.s("ids").split(","));
    List<Object> out = new ArrayList<>();
    for (Rec c : seed.recs("grid")) {
      if (!ids.contains(c.s("id"))) continue;
      out.add(c.pick("type_id", "tag_id", "tag", "type_name").with("goods_type_id", c.get("id"), "icon", WEB + "/img/grid" + c.get("id") + ".png",
          "sort", c.get("id"), "status", 1, "create_time", time(start), "update_time", time(start)));
    }
    return ok(page(out, p, 20, true, true));
  }

  private Object[] typeList(P p) {
    Rec b = brand(p.n("third_type_id"));
    if (b == null) throw fail("品牌不存在");
    return ok(b.list("tabs"));
  }

  private Rec liveGoods(P p) {
    Rec g = goodsById(p.n("goods_id"));
    if (g == null || !p.s("third_type_id").isEmpty() && p.n("third_type_id") != g.i("third_type_id")) throw fail("商品不存在");
    return g;
  }

  private Object[] goodsInfo(P p) {
    Rec g = liveGoods(p), u = optUser(p);
    boolean collected = u != null && collects.stream().anyMatch(c -> mine(c, u) && c.i("goods_id") == g.i("goods_id"));
    return ok(goodsItem(g).with("goods_pc_content", "<p>" + g.s("goods_des") + "</p>", "goods_app_content", "<p>" + g.s("goods_des") + "</p>", "phone", seed.get("service_phone"),
        "is_collect", collected ? 1 : 0, "is_on_sale", g.get("is_on_sale"), "is_delete", 0, "third_url", g.s("third_url"),
        "img_list", List.of(img(g), WEB + "/img/goods" + g.get("goods_id") + "_2.png")));
  }

  private Object[] goodsFormatList(P p) {
    List<Object> out = new ArrayList<>();
    for (Rec sp : liveGoods(p).recs("specs")) {
      List<Object> formats = new ArrayList<>();
      for (Object f : sp.list("formats")) {
        List<?> a = (List<?>) f;
        formats.add(Rec.of("format_id", a.get(0), "format_name", a.get(1), "format_value", a.get(1), "unit", "", "type_id", sp.get("type_id")));
      }
      out.add(sp.pick("type_id", "type_name").with("format_list", formats));
    }
    return ok(out);
  }

  /** The SKU whose format ids are exactly format_ids (any order). */
  private Object[] goodsFormat(P p) {
    Rec g = liveGoods(p);
    List<String> want = new ArrayList<>(Arrays.asList(p.s("format_ids").split(",")));
    Collections.sort(want);
    for (Rec k : g.recs("skus")) {
      List<String> has = new ArrayList<>(Arrays.asList(k.s("formats").split(",")));
      Collections.sort(has);
      if (has.equals(want)) {
        return ok(g.pick("goods_id", "show_price", "aged_price").with("id", k.get("id"), "show_img", img(g), "format_price", k.get("price"),
            "format_number", k.get("stock"), "discount_price", skuDiscount(k)));
      }
    }
    throw fail("暂无该规格商品");
  }

  private List<Rec> formatData(Rec g, Rec k) {
    List<String> ids = Arrays.asList(k.s("formats").split(","));
    List<Rec> out = new ArrayList<>();
    for (Rec sp : g.recs("specs")) {
      for (Object f : sp.list("formats")) {
        List<?> a = (List<?>) f;
        if (!ids.contains(a.get(0).toString())) continue;
        out.add(Rec.of("format_id", a.get(0), "type_id", sp.get("type_id"), "type_name", sp.get("type_name"), "format_name", a.get(1),
            "format_value", a.get(1), "unit", "", "format_img", "", "font_size", "", "sort", 0, "create_time", time(start), "update_time", time(start)));
      }
    }
    return out;
  }

  private String formatStr(Rec g, Rec k) {
    StringBuilder b = new StringBuilder();
    for (Rec f : formatData(g, k)) b.append(b.length() == 0 ? "" : ";").append(f.get("type_name")).append(':').append(f.get("format_name"));
    return b.toString();
  }

  private Object[] collectGoods(P p) {
    Rec u = user(p), g = liveGoods(p);
    for (Rec c : collects) {
      if (mine(c, u) && c.i("goods_id") == g.i("goods_id")) {
        collects.remove(c);
        return ok(Rec.of("is_collect", 0), "取消收藏成功");
      }
    }
    collects.add(Rec.of("collect_id", nextId++, "user_id", u.get("user_id"), "goods_id", g.get("goods_id")));
    return ok(Rec.of("is_collect", 1), "收藏成功");
  }

  private Object[] collectList(P p) {
    Rec u = user(p);
    List<Object> out = new ArrayList<>();
    for (Rec c : newestFirst(filter(collects, c -> mine(c, u)))) {
      Rec g = goodsItem(goodsById(c.i("goods_id")));
      out.add(g.with("collect_id", c.get("collect_id"), "third_icon", g.s("third_icon").isEmpty() ? WEB + "/img/brand_mall.png" : g.s("third_icon")));
    }
    return ok(page(out, p, 10, true, false));
  }

  private Object[] delCollectGoods(P p) {
    Rec u = user(p);
    List<String> ids = csv(p, "collect_id", "请选择要删除的商品");
    collects.removeIf(c -> mine(c, u) && ids.contains(c.s("collect_id")));
    return ok(null, "删除成功");
  }

  /** Success means "authorize Taobao first"; once bound, an error sends the app to the goods' own page. */
  private Object[] checkUserTaobao(P p) {
    if (user(p).i("taobao") == 1) throw new Fail(2001, "已授权淘宝账号", null);
    return ok(null, "请先授权淘宝账号");
  }

  // ------------------------------------------------------------------ cart

  private Rec cartItem(Rec c) {
    Rec g = goodsById(c.i("goods_id")), k = sku(g, c.i("format_id")), b = brand(g.i("third_type_id"));
    StringBuilder values = new StringBuilder();
    for (Rec f : formatData(g, k)) values.append(values.length() == 0 ? "" : ",").append(f.get("format_value"));
    return g.pick("type_id", "third_type_id", "goods_id", "goods_name", "goods_price", "show_price", "is_shipping", "tag", "is_on_sale")
        .with("cart_id", c.get("cart_id"), "discount_price", skuDiscount(k), "goods_number", c.get("goods_number"), "format_number", k.get("stock"),
            "show_img", img(g), "format_str", formatStr(g, k), "format_id_list", k.get("formats"), "format_value_list", values.toString(),
            "format_price", k.get("price"), "show_tag", b == null ? "自营" : b.s("name"), "format_id", k.get("id"), "check_tag", g.get("tag"));
  }

  /** num is added to the cart row (±1 from the cart, n from a detail page). */
  private Object[] addCart(P p) {
    Rec u = user(p), g = liveGoods(p), k = sku(g, p.n("format_id"));
    if (k == null) throw fail("请选择规格");
    if (!onSale(g)) throw fail("商品已下架");
    if (p.n("num") == 0) throw fail("请输入数量");
    Rec c = null;
    for (Rec x : cart) if (mine(x, u) && x.i("goods_id") == g.i("goods_id") && x.i("format_id") == k.i("id")) c = x;
    int total = (c == null ? 0 : c.i("goods_number")) + p.n("num");
    if (total < 1) throw fail("商品数量不能少于1件");
    if (k.i("stock") == 0) throw fail("商品已售罄");
    if (total > k.i("stock")) throw fail("已达到商品最大库存");
    if (c == null) cart.add(c = Rec.of("cart_id", nextId++, "user_id", u.get("user_id"), "goods_id", g.get("goods_id"), "format_id", k.get("id")));
    c.put("goods_number", total);
    return ok(c.pick("cart_id", "goods_number"), p.n("num") > 0 ? "加入购物车成功" : "修改成功");
  }

  private Object[] cartList(P p) {
    Rec u = user(p);
    List<Object> out = new ArrayList<>();
    for (Rec c : newestFirst(filter(cart, c -> mine(c, u)))) out.add(cartItem(c));
    return ok(page(out, p, 20, true, false));
  }

  private List<Rec> selectedCart(P p) {
    Rec u = user(p);
    List<String> ids = csv(p, "cart_id", "请选择商品");
    List<Rec> sel = filter(cart, c -> mine(c, u) && ids.contains(c.s("cart_id")));
    if (sel.isEmpty()) throw fail("购物车商品不存在");
    return sel;
  }

  /** Checks stock of the chosen rows; answers them as goods_data items. */
  private Object[] checkCart(P p) {
    List<Object> items = new ArrayList<>();
    for (Rec c : selectedCart(p)) {
      items.add(c.pick("cart_id", "goods_id", "format_id").with("amount", c.get("goods_number"), "tag", goodsById(c.i("goods_id")).get("tag")));
    }
    lines(Json.write(items));
    return ok(items, "库存充足");
  }

  private Object[] delCart(P p) {
    cart.removeAll(selectedCart(p));
    return ok(null, "删除成功");
  }

  // ------------------------------------------------------------------ orders

  /** Parses and checks goods_data [{goods_id, format_id (the SKU id), amount, tag}] into {goods, sku, amount} lines. */
  private List<Object[]> lines(String goodsData) {
    Object parsed;
    try {
      parsed = Json.parse(goodsData);
    } catch (RuntimeException e) {
      throw fail("商品数据错误");
    }
    if (!(parsed instanceof List) || ((List<?>) parsed).isEmpty()) throw fail("请选择商品");
    List<Object[]> out = new ArrayList<>();
    for (Object o : (List<?>) parsed) {
      Rec it = (Rec) o, g = goodsById(it.i("goods_id")), k = sku(g, it.i("format_id"));
      if (g == null || !onSale(g)) throw fail("商品已下架");
      if (k == null) throw fail("请选择规格");
      if (it.i("amount") < 1) throw fail("请输入数量");
      if (k.i("stock") == 0) throw fail(g.s("goods_name") + " 该规格商品已售罄");
      if (it.i("amount") > k.i("stock")) throw fail(g.s("goods_name") + " 数量已超出该规格库存");
      if (!out.isEmpty() && !((Rec) out.get(0)[0]).get("tag").equals(g.get("tag"))) throw fail("此类商品不能与选中的商品同时下单");
      out.add(new Object[]{g, k, it.i("amount")});
    }
    return out;
  }

  private Object[] checkStock(P p) {
    user(p);
    List<Object> out = new ArrayList<>();
    for (Object[] l : lines(p.s("goods_data"))) {
      out.add(((Rec) l[0]).pick("goods_id", "tag").with("format_id", ((Rec) l[1]).get("id"), "amount", l[2]));
    }
    return ok(out, "库存充足");
  }

  /** address_id, or the default address (null when the user has none). */
  private Rec address(Rec u, P p) {
    for (Rec a : addresses) if (mine(a, u) && (p.n("address_id") != 0 ? a.i("address_id") == p.n("address_id") : a.i("is_default") == 1)) return a;
    if (p.n("address_id") != 0) throw fail("收货地址不存在");
    return null;
  }

  private boolean couponUsable(Rec c, Rec u, double total) {
    long now = System.currentTimeMillis();
    return mine(c, u) && c.i("used") == 0 && at(c.d("start_days")) <= now && now <= at(c.d("end_days")) && total >= c.d("min_price");
  }

  private static double goodsTotal(List<Object[]> lines) {
    double t = 0;
    for (Object[] l : lines) t += unitPrice((Rec) l[1]) * (int) l[2];
    return round(t);
  }

  /** Free from 99 yuan or when every goods ships free; 8 yuan otherwise. */
  private static double freight(List<Object[]> lines) {
    return goodsTotal(lines) >= 99 || lines.stream().allMatch(l -> ((Rec) l[0]).i("is_shipping") == 1) ? 0 : 8;
  }

  private Rec coupon(Rec u, P p, List<Object[]> lines) {
    if (p.n("coupon_id") == 0) return null;
    Rec c = row(coupons, "id", p.n("coupon_id"));
    if (c == null || !couponUsable(c, u, goodsTotal(lines))) throw fail("该优惠券不可用");
    return c;
  }

  /** The confirm-order page: goods_data, is_cart, address_id (default address if absent), coupon_id (optional). */
  private Object[] confirmInfo(P p) {
    Rec u = user(p), a = address(u, p);
    List<Object[]> lines = lines(p.s("goods_data"));
    Rec c = coupon(u, p, lines);
    double total = goodsTotal(lines), fee = freight(lines), off = c == null ? 0 : c.d("deduction_price"), aged = 0, weight = 0;
    int amount = 0;
    List<Object> items = new ArrayList<>();
    for (Object[] l : lines) {
      Rec g = (Rec) l[0], k = (Rec) l[1];
      int n = (int) l[2];
      amount += n;
      aged += g.d("aged_price") * n;
      weight += g.d("weight") * n;
      items.add(g.pick("goods_id", "weight", "is_on_sale", "aged_price", "goods_name").with("format_id", k.get("id"), "amount", n, "show_img", img(g),
          "goods_img", img(g), "total_aged_price", round(g.d("aged_price") * n), "format_type_list", "", "format_id_list", k.get("formats"),
          "format_str", formatStr(g, k), "format_price", money(unitPrice(k)), "format_number", k.get("stock"),
          "total_price", round(unitPrice(k) * n), "total_weight", round(g.d("weight") * n)));
    }
    return ok(Rec.of("address", a == null ? null : addressBean(a), "total_price", round(Math.max(0, total + fee - off)), "total_aged_price", round(aged),
        "total_weight", round(weight), "freight_status", 1, "freight_price", fee, "coupon_status", coupons.stream().anyMatch(x -> couponUsable(x, u, total)) ? 1 : 0,
        "coupon_price", off, "total_goods_price", total, "total_goods_amount", amount, "goods", items));
  }

  private Rec makeOrder(int id, Rec u, List<Object[]> lines, Rec a, Rec c, long ctime, int ogFrom) {
    List<Object> ogs = new ArrayList<>();
    double aged = 0, total = goodsTotal(lines), fee = freight(lines), off = c == null ? 0 : c.d("deduction_price");
    for (Object[] l : lines) {
      Rec g = (Rec) l[0], k = (Rec) l[1];
      aged += g.d("aged_price") * (int) l[2];
      ogs.add(g.pick("goods_id", "goods_name", "third_type_id", "tag").with("og_id", ogFrom++, "format_id", k.get("id"), "goods_img", img(g),
          "goods_price", money(unitPrice(k)), "goods_number", l[2], "format_str", formatStr(g, k), "format_data", formatData(g, k)));
    }
    Rec o = ((Rec) lines.get(0)[0]).pick("tag", "third_type_id").with("order_id", id, "order_sn", "E" + day(ctime) + String.format("%06d", id),
        "user_id", u.get("user_id"), "status", 0, "pay_status", 0, "ctime", ctime, "goods_amount", total, "shipping_fee", fee, "coupon_discount", off,
        "order_amount", round(Math.max(0, total + fee - off)), "aged", round(aged), "coupon_id", c == null ? 0 : c.get("id"), "pay_type_id", 0,
        "pay_type", "", "goods", ogs);
    if (a != null) {
      Rec ab = addressBean(a);
      o.with("consignee", ab.get("consignee"), "mobile_phone", ab.get("mobile_phone"), "address", ab.get("address"), "province", ab.get("province_name"),
          "city", ab.get("city_name"), "district", ab.get("district_name"), "street", ab.get("street_name"));
    }
    return o;
  }

  /** Places the order: same fields as confirmInfo (+remark); takes stock, uses the coupon, empties the cart rows if is_cart=1. */
  private Object[] commitOrder(P p) {
    Rec u = user(p), a = address(u, p);
    List<Object[]> lines = lines(p.s("goods_data"));
    if (a == null) throw fail("请选择收货地址");
    Rec c = coupon(u, p, lines);
    int ogFrom = orders.stream().flatMap(o -> o.recs("goods").stream()).mapToInt(x -> x.i("og_id")).max().orElse(0) + 1;
    int id = orders.stream().mapToInt(o -> o.i("order_id")).max().orElse(0) + 1;
    Rec o = makeOrder(id, u, lines, a, c, System.currentTimeMillis(), ogFrom).with("remark", p.s("remark"));
    for (Object[] l : lines) {
      Rec g = (Rec) l[0], k = (Rec) l[1];
      k.put("stock", k.i("stock") - (int) l[2]);
      g.put("goods_sales", g.i("goods_sales") + (int) l[2]);
      if (p.s("is_cart").equals("1")) cart.removeIf(x -> mine(x, u) && x.i("goods_id") == g.i("goods_id") && x.i("format_id") == k.i("id"));
    }
    if (c != null) c.put("used", 1);
    orders.add(o);
    return ok(Rec.of("order_id", String.valueOf(id), "order_sn", o.get("order_sn"), "order_amount", money(o.d("order_amount"))), "下单成功");
  }

  private Rec myOrder(P p) {
    Rec o = row(orders, "order_id", p.n("order_id"));
    if (o == null || !mine(o, user(p))) throw fail("订单不存在");
    return o;
  }

  private Rec unpaid(P p) {
    Rec o = myOrder(p);
    if (o.i("status") != 0) throw fail(o.i("status") == 4 ? "订单已取消" : "订单已支付");
    return o;
  }

  /** Unpaid orders older than the pay window are cancelled, as the backend's timer would. */
  private void expireUnpaid() {
    for (Rec o : orders) if (o.i("status") == 0 && o.l("ctime") + PAY_WINDOW < System.currentTimeMillis()) cancel(o);
  }

  private void cancel(Rec o) {
    o.with("status", 4, "cancel_time", System.currentTimeMillis());
    for (Rec x : o.recs("goods")) {
      Rec k = sku(goodsById(x.i("goods_id")), x.i("format_id"));
      k.put("stock", k.i("stock") + x.i("goods_number"));
    }
    Rec c = row(coupons, "id", o.i("coupon_id"));
    if (c != null && o.i("pay_status") == 0) c.put("used", 0);
  }

  /** Marks an order paid: what the payment provider's notification does (test support: /__pay). */
  synchronized boolean markPaid(int orderId) {
    Rec o = row(orders, "order_id", orderId);
    if (o == null || o.i("status") != 0) return false;
    setPaid(o, System.currentTimeMillis());
    return true;
  }

  private static void setPaid(Rec o, long t) {
    o.with("status", 1, "pay_status", 1, "pay_time", t);
    if (o.s("pay_type").isEmpty()) o.with("pay_type_id", 1, "pay_type", "E福利支付");
  }

  /** Ships a paid order: what the merchant does (test support: /__ship). */
  synchronized boolean markShipped(int orderId) {
    Rec o = row(orders, "order_id", orderId);
    if (o == null || o.i("status") != 1) return false;
    boolean jd = o.s("tag").equals("jd");
    ship(o, System.currentTimeMillis(), (jd ? "JDV" : "SF") + (1_000_000_000L + nextId++), jd ? "jd" : "sf");
    return true;
  }

  private static void ship(Rec o, long t, String no, String company) {
    o.with("status", 2, "ship_time", t, "shipping_no", no, "company", company,
        "mail_name", company.equals("jd") ? "京东快递" : company.equals("sf") ? "顺丰速运" : "中通快递");
  }

  /** type = the My Orders tab: 0 all, 1 unpaid, 2 paid (to ship), 3 shipped, 4 completed. */
  private Object[] orderList(P p) {
    Rec u = user(p);
    int type = p.n("type");
    List<Object> out = new ArrayList<>();
    for (Rec o : newestFirst(filter(orders, o -> mine(o, u) && (type < 1 || type > 4 || o.i("status") == type - 1)))) {
      out.add(orderBean(o).pick("order_id", "order_sn", "user_id", "order_number", "create_time", "order_status", "pay_status", "tag",
          "order_amount", "is_return", "expire_time", "goods"));
    }
    return ok(page(out, p, 10, false, true));
  }

  private Object[] orderDetail(P p) {
    return ok(orderBean(myOrder(p)));
  }

  /** Order status: 0 unpaid, 1 paid, 2 shipped, 3 completed, 4 cancelled. */
  private Rec orderBean(Rec o) {
    long expire = o.l("ctime") + PAY_WINDOW;
    boolean unpaid = o.i("status") == 0;
    List<Object> goodsOut = new ArrayList<>();
    for (Rec x : o.recs("goods")) goodsOut.add(x.pick("og_id", "goods_id", "goods_name", "goods_img", "goods_price", "goods_number", "format_str", "format_data", "third_type_id"));
    return o.pick("order_id", "order_sn", "user_id", "third_type_id", "pay_type_id", "pay_type", "pay_status", "tag", "consignee", "mobile_phone",
        "province", "city", "district", "street", "address").with("order_number", o.get("order_sn"), "create_time", time(o.l("ctime")),
        "order_status", o.get("status"), "company", o.s("tag").equals("jd") ? "jd" : o.s("company"), "order_aged_money", money(o.d("aged")),
        "goods_amount", money(o.d("goods_amount")), "coupon_discount", money(o.d("coupon_discount")),
        "is_return", afters.stream().anyMatch(a -> a.i("order_id") == o.i("order_id")) ? 1 : 0, "shipping_fee", money(o.d("shipping_fee")),
        "pay_time", time(o.l("pay_time")), "shipping_time", time(o.l("ship_time")), "shipping_no", o.s("shipping_no"),
        "receive_time", time(o.l("receive_time")), "return_time", "", "cancel_time", time(o.l("cancel_time")), "expire_time", unpaid ? time(expire) : "",
        "recharge_account", "", "order_amount", money(o.d("order_amount")),
        "djs_time", unpaid ? Math.max(0, (expire - System.currentTimeMillis()) / 1000) : 0L, "goods", goodsOut);
  }

  private Object[] cancelOrder(P p) {
    Rec o = myOrder(p);
    if (o.i("status") > 1) throw fail("订单已发货，不能取消");
    cancel(o);
    return ok(null, "订单已取消");
  }

  /** Confirms receipt of a shipped order. */
  private Object[] confirmOrder(P p) {
    Rec o = myOrder(p);
    if (o.i("status") != 2) throw fail("订单当前状态不能确认收货");
    o.with("status", 3, "receive_time", System.currentTimeMillis());
    return ok(null, "确认收货成功");
  }

  private Object[] walletBalance(P p) {
    return ok(Rec.of("surplus", user(p).d("wallet")));
  }

  private Object[] payStatus(P p) {
    Rec o = myOrder(p);
    return ok(Rec.of("pay_status", o.get("pay_status"), "order_status", o.get("status")));
  }

  private static String cashierUrl(Rec o, String channel) {
    return WEB + "/pay/cashier.html?order_sn=" + o.get("order_sn") + "&channel=" + channel;
  }

  private Object[] payUrl(P p) {
    return ok(Rec.of("url", cashierUrl(unpaid(p), "h5")));
  }

  /** pay_type 1 e福利 (data: the cashier URL as a string), 2 WeChat, 3 Alipay, 4 UnionPay. The order stays unpaid. */
  private Object[] payOrder(P p) {
    Rec o = unpaid(p);
    String amount = money(o.d("order_amount")), sn = o.s("order_sn"), ts = String.valueOf(System.currentTimeMillis() / 1000);
    int type = p.n("pay_type");
    if (type < 1 || type > 4) throw fail("不支持的支付方式");
    o.with("pay_type_id", type, "pay_type", new String[]{"", "E福利支付", "微信支付", "支付宝支付", "银联支付"}[type]);
    if (type == 1) return ok(cashierUrl(o, "efuli"));
    if (type == 2) {
      String nonce = hex(8), prepay = "wx" + ts + sn;
      // The sign here is the MD5 of only the listed fields, under a fixed appid and partnerid.
      // WeChat Pay's v2 MD5 signature also appends the merchant's API key as "&key=..." before
      // hashing, so WeChat would not accept a sign made this way.
      String sign = md5("appid=wxstandin0000001&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000109&prepayid=" + prepay + "&timestamp=" + ts);
      return ok(Rec.of("appid", "wxstandin0000001", "noncestr", nonce, "package_mili", "Sign=WXPay", "partnerid", "1900000109", "prepayid", prepay,
          "timestamp", ts, "sign", sign.toUpperCase(), "order_amount", amount));
    }
    if (type == 3) {
      String biz = "{\"out_trade_no\":\"" + sn + "\",\"total_amount\":\"" + amount + "\",\"subject\":\"E福利订单\"}";
      // sign_type says RSA2, for which Alipay expects a Base64-encoded SHA256withRSA signature
      // made with the merchant's private key. This stub instead appends the MD5 hex of the already
      // URL-encoded parameter string, under a fixed app_id.
      String order = "app_id=2021000000000000&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
          + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + ts + "&version=1.0";
      return ok(Rec.of("orderString", order + "&sign=" + md5(order), "order_amount", amount));
    }
    // UnionPay hands out the tn (transaction number) from its own server. In this stub it is built
    // locally from the current epoch seconds and the order id.
    return ok(Rec.of("tn", "tn" + ts + o.get("order_id"), "order_amount", amount));
  }

  synchronized String cashierPage(String orderSn) {
    Rec o = row(orders, "order_sn", orderSn);
    return o == null ? null : "<h3>E福利收银台</h3><p>订单号：" + orderSn + "</p><p>应付金额：¥" + money(o.d("order_amount")) + "</p><p>状态："
        + (o.i("pay_status") == 1 ? "已支付" : o.i("status") == 4 ? "已取消" : "待支付") + "</p>";
  }

  /** Tracking steps every 8 hours from {@code from} that have happened, newest first; signed at {@code done} if set. */
  private List<Rec> traces(long from, long done, String key) {
    String[] steps = {"快件已发出", "快递员已揽收", "快件已到达转运中心", "派送中，快递员王师傅 13512345678"};
    List<Rec> out = new ArrayList<>();
    for (int i = 0; i < steps.length; i++) {
      long t = from + i * 8 * HOUR;
      if (t <= System.currentTimeMillis() && (done == 0 || t <= done)) out.add(0, Rec.of("time", time(t), "ftime", time(t), key, steps[i]));
    }
    if (done != 0) out.add(0, Rec.of("time", time(done), "ftime", time(done), key, "已签收，感谢使用"));
    return out;
  }

  /** Logistics of an order: a list of JD packages for JD orders (tracks oldest first), else one waybill. */
  private Object[] getMail(P p) {
    Rec o = myOrder(p);
    boolean shipped = o.l("ship_time") != 0, done = o.l("receive_time") != 0, jd = o.s("tag").equals("jd");
    String state = done ? "已签收" : shipped ? "运输中" : jd ? "待出库" : "";
    Rec mail = Rec.of("mail_state", state, "state", done ? 3 : shipped ? 1 : 0, "shipping_no", o.s("shipping_no"), "com", jd ? "jd" : o.s("company"),
        "data", shipped ? traces(o.l("ship_time"), o.l("receive_time"), jd ? "content" : "context") : List.of());
    if (shipped) mail.put("mail_name", o.get("mail_name"));
    if (jd) Collections.reverse(mail.list("data"));
    List<Object> out = new ArrayList<>();
    for (Rec x : o.recs("goods")) {
      out.add(jd ? Rec.of("goods_info", x.pick("goods_name", "goods_img", "goods_price", "goods_number"), "mail_info", mail)
          : x.pick("goods_name", "goods_img", "goods_price", "format_str", "format_data", "og_id", "goods_number"));
    }
    return jd ? ok(out) : ok(Rec.of("goods_info", out, "mail_info", mail.with("state", mail.s("state"), "message", shipped ? "" : "暂无物流信息")));
  }

  // ------------------------------------------------------------------ after-sale

  private Rec orderOfOg(int ogId) {
    for (Rec o : orders) if (og(o, ogId) != null) return o;
    return null;
  }

  private static Rec og(Rec o, int ogId) {
    return o == null ? null : row(o.recs("goods"), "og_id", ogId);
  }

  private Rec lastAfter(int ogId) {
    Rec last = null;
    for (Rec a : afters) if (a.i("og_id") == ogId) last = a;
    return last;
  }

  /** The order goods the user may open an after-sale request for; fails with the reason otherwise. */
  private Rec afterable(P p) {
    Rec o = orderOfOg(p.n("og_id"));
    if (o == null || !mine(o, user(p))) throw fail("订单商品不存在");
    if (o.i("status") < 1 || o.i("status") > 3) throw fail("该订单当前状态不能申请售后");
    Rec a = lastAfter(p.n("og_id"));
    if (a != null && a.i("return_status") == 10) throw fail("该商品已完成售后");
    if (a != null && !List.of(98, 99).contains(a.i("return_status"))) throw fail("该商品已申请售后，请勿重复提交");
    return og(o, p.n("og_id"));
  }

  private Object[] checkAfter(P p) {
    afterable(p);
    return ok(null, "可以申请售后");
  }

  /** order_status here: 1 unpaid, 2 not shipped, 3 shipped, 4 closed, 6 completed; goods_return_status 0 none, 1 open, 2 done, 3 cancelled, 4 rejected. */
  private Object[] orderGoodsAfterList(P p) {
    Rec o = myOrder(p);
    List<Object> list = new ArrayList<>();
    for (Rec x : o.recs("goods")) {
      Rec a = lastAfter(x.i("og_id"));
      int rs = a == null ? -1 : a.i("return_status");
      list.add(x.pick("og_id", "goods_id", "goods_name", "goods_img", "goods_price", "goods_number", "tag").with("format", x.get("format_str"),
          "goods_return_status", rs < 0 ? 0 : rs == 98 ? 3 : rs == 99 ? 4 : rs == 10 ? 2 : 1, "return_id", a == null ? 0 : a.get("return_id"),
          "is_after", a == null ? 0 : 1));
    }
    return ok(o.pick("tag", "order_sn").with("order_status", new int[]{1, 2, 3, 6, 4}[o.i("status")], "create_time", time(o.l("ctime")), "goods_list", list));
  }

  private List<Integer> returnTypes(Rec og) {
    return orderOfOg(og.i("og_id")).i("status") == 1 ? List.of(1) : og.s("tag").equals("jd") ? List.of(3, 2) : List.of(1, 2, 3);
  }

  private Object[] getAfterGoodsInfo(P p) {
    Rec x = afterable(p);
    return ok(Rec.of("info", x.pick("goods_id", "goods_img", "goods_name", "goods_price", "goods_number").with("format", x.get("format_str")),
        "tag", x.get("tag"), "reason", seed.get("after_reasons"), "ware_type", x.s("tag").equals("jd") ? List.of(4, 40) : List.of(),
        "return_type", returnTypes(x)));
  }

  private Object[] reasonListTmao(P p) {
    user(p);
    return ok(seed.get("tmao_reasons"));
  }

  /** return_type 1 refund, 2 exchange, 3 return and refund; JD goods also need ware_type 4 (pick-up, pick_address_id) or 40. */
  private Object[] applyAfter(P p) {
    Rec u = user(p), x = afterable(p), o = orderOfOg(x.i("og_id"));
    int type = p.n("return_type"), num = p.s("return_num").isEmpty() ? x.i("goods_number") : p.n("return_num");
    if (!returnTypes(x).contains(type)) throw fail("请选择售后类型");
    if (p.s("reason").isEmpty()) throw fail("请选择售后原因");
    if (num < 1) throw fail("请输入数量");
    if (num > x.i("goods_number")) throw fail("已达到最大退货数量");
    double most = x.d("goods_price") * num, price = type == 2 ? 0 : p.s("return_price").isEmpty() ? most : p.d("return_price");
    if (price < 0 || price > most + 0.001) throw fail("退款金额不能超过" + money(most) + "元");
    String ware = p.s("ware_type");
    if (x.s("tag").equals("jd") && type != 1) {
      if (!ware.equals("4") && !ware.equals("40")) throw fail("请选择退货方式");
      if (ware.equals("4") && (p.n("pick_address_id") == 0 || row(filter(addresses, a -> mine(a, u)), "address_id", p.n("pick_address_id")) == null)) {
        throw fail("请选择退货地址");
      }
    }
    int id = afters.stream().mapToInt(a -> a.i("return_id")).max().orElse(0) + 1;
    long now = System.currentTimeMillis();
    afters.add(Rec.of("return_id", id, "return_sn", "R" + day(now) + String.format("%05d", id), "user_id", u.get("user_id"), "og_id", x.get("og_id"),
        "order_id", o.get("order_id"), "return_type", type, "return_status", 0, "return_number", num, "return_amount", money(price),
        "return_bak", p.s("return_bak"), "return_imgs", csv(p, "return_imgs", null), "reason", p.s("reason"), "reason_data", p.s("reason_data"),
        "ware_type", ware, "pick_address_id", p.n("pick_address_id"), "ctime", now));
    return ok(Rec.of("return_id", id), "售后申请已提交");
  }

  private static final Map<Integer, String> AFTER_STATUS = Map.of(0, "待审核", 1, "审核通过", 2, "待退款", 3, "处理中", 4, "已寄回", 5, "已发货",
      10, "已完成", 98, "已取消", 99, "审核未通过");

  private Object[] getAfterList(P p) {
    Rec u = user(p);
    List<Object> out = new ArrayList<>();
    for (Rec a : newestFirst(filter(afters, a -> mine(a, u)))) {
      Rec x = og(orderOfOg(a.i("og_id")), a.i("og_id"));
      out.add(a.pick("return_id", "return_sn", "return_type", "return_status").with("create_time", time(a.l("ctime")),
          "show_return_status", AFTER_STATUS.get(a.i("return_status")), "goods_img", x.get("goods_img"), "goods_name", x.get("goods_name"),
          "goods_price", x.get("goods_price"), "format", x.get("format_str"), "goods_number", a.get("return_number")));
    }
    return ok(page(out, p, 10, true, false));
  }

  private Rec myAfter(P p) {
    Rec a = row(afters, "return_id", p.n("return_id"));
    if (a == null || !mine(a, user(p))) throw fail("售后记录不存在");
    return a;
  }

  /** return_status 0 pending, 1 approved (send back), 4 sent back, 2/3 checking, 5 exchange shipped, 10 done, 98 cancelled, 99 rejected. */
  private Object[] afterInfo(P p) {
    Rec a = myAfter(p), o = orderOfOg(a.i("og_id")), x = og(o, a.i("og_id"));
    List<Object> imgs = new ArrayList<>();
    for (Object s : a.list("return_imgs")) imgs.add(url(s.toString()));
    long fh = a.l("fh_time"), left = Math.max(0, fh + 10 * DAY - System.currentTimeMillis());
    Rec r = a.pick("return_id", "return_sn", "og_id", "return_type", "return_status", "return_number", "return_amount", "return_bak", "reason",
        "ware_type", "logistics_name", "logistics_number").with("reality_return_amount", a.i("return_status") == 10 ? a.get("return_amount") : "",
        "return_imgs", imgs, "tag", x.get("tag"), "goods_id", x.get("goods_id"), "goods_img", x.get("goods_img"), "goods_name", x.get("goods_name"),
        "goods_price", x.get("goods_price"), "goods_number", x.get("goods_number"), "format_str", x.get("format_str"), "order_number", o.get("order_sn"),
        "create_time", time(a.l("ctime")), "sure_time", time(a.l("sure_time")), "cancel_time", time(a.l("cancel_time")), "tk_time", time(a.l("tk_time")),
        "fh_time", time(fh), "jh_time", time(a.l("jh_time")), "sh_time", time(a.l("sh_time")),
        "sh_time_show", fh == 0 ? "" : "还剩" + (left / DAY) + "天" + (left % DAY / HOUR) + "小时", "sh_time_diff", fh == 0 ? 0L : left / 1000);
    r.putAll((Rec) seed.get("return_address"));
    return ok(r);
  }

  private Object[] afterStep(P p, List<Integer> from, int to, String timeKey, String msg) {
    Rec a = myAfter(p);
    if (!from.contains(a.i("return_status"))) throw fail("当前售后状态不能进行此操作");
    a.with("return_status", to, timeKey, System.currentTimeMillis());
    return ok(null, msg);
  }

  private Object[] cancelAfter(P p) {
    return afterStep(p, List.of(0, 1), 98, "cancel_time", "售后申请已取消");
  }

  private Object[] receiveGoods(P p) {
    return afterStep(p, List.of(5), 10, "sh_time", "已确认收货");
  }

  private Object[] getLogistics(P p) {
    myAfter(p);
    return ok(seed.get("logistics_companies"));
  }

  /** The user's return waybill: tracking_code is a company's lgs_code. */
  private Object[] addTracking(P p) {
    Rec a = myAfter(p), company = row(seed.recs("logistics_companies"), "lgs_code", p.s("tracking_code"));
    if (a.i("return_status") != 1) throw fail("当前售后状态不能填写运单");
    if (company == null) throw fail("请选择物流公司");
    if (p.s("tracking_number").isEmpty()) throw fail("请输入运单号");
    a.with("return_status", 4, "jh_time", System.currentTimeMillis(), "logistics_number", p.s("tracking_number"), "tracking_price", p.s("tracking_price"),
        "logistics_name", p.s("tracking_name").isEmpty() ? company.get("name") : p.s("tracking_name"));
    return ok(null, "运单提交成功");
  }

  /** type 1: the user's return waybill; type 2: the merchant's shipment back (when there is one). */
  private Object[] logisticsInfo(P p) {
    Rec a = myAfter(p);
    boolean merchant = p.n("type") == 2 && !a.s("fh_number").isEmpty();
    String no = merchant ? a.s("fh_number") : a.s("logistics_number");
    if (no.isEmpty()) return ok(Rec.of("number", "", "state", "暂无物流信息", "data", List.of()));
    List<Rec> data = traces(a.l(merchant ? "fh_time" : "jh_time"), 0, "context");
    return ok(Rec.of("mail_name", merchant ? "顺丰速运" : a.s("logistics_name"), "number", no, "state", data.size() >= 4 ? "派送中" : "运输中", "data", data));
  }

  // ------------------------------------------------------------------ addresses and regions

  private String regionName(long code) {
    for (Object r : seed.list("regions")) if (code != 0 && ((Number) ((List<?>) r).get(3)).longValue() == code) return ((List<?>) r).get(4).toString();
    return "";
  }

  private Rec addressBean(Rec a) {
    return a.pick("address_id", "user_id", "consignee", "mobile_phone", "province", "city", "district", "street", "address", "is_default")
        .with("province_name", regionName(a.l("province")), "city_name", regionName(a.l("city")), "district_name", regionName(a.l("district")),
            "street_name", regionName(a.l("street")), "create_time", time(start), "update_time", time(start));
  }

  private Object[] getAddressList(P p) {
    Rec u = user(p);
    List<Object> out = new ArrayList<>();
    for (Rec a : addresses) if (mine(a, u)) out.add(a.i("is_default") == 1 ? 0 : out.size(), addressBean(a));
    return ok(page(out, p, 20, true, false));
  }

  /** Region fields are region codes ("0" = none); the first address becomes the default. */
  private Object[] saveAddress(P p) {
    Rec u = user(p);
    for (String[] f : new String[][]{{"consignee", "请填写收货人"}, {"mobile_phone", "请填写手机号"}, {"address", "请填写详细地址"}}) {
      if (p.s(f[0]).isEmpty()) throw fail(f[1]);
    }
    for (String key : List.of("province", "city", "district", "street")) {
      if (key.equals("province") && p.n(key) == 0 || p.n(key) != 0 && regionName(p.n(key)).isEmpty()) throw fail("请选择所在地区");
    }
    Rec a = p.s("address_id").isEmpty() ? null : address(u, p);
    if (a == null) addresses.add(a = Rec.of("address_id", nextId++, "user_id", u.get("user_id")));
    a.with("consignee", p.s("consignee"), "mobile_phone", p.s("mobile_phone"), "address", p.s("address"), "province", p.n("province"),
        "city", p.n("city"), "district", p.n("district"), "street", p.n("street"));
    Rec cur = a;
    boolean makeDefault = p.s("is_default").equals("1") || addresses.stream().noneMatch(x -> x != cur && mine(x, u) && x.i("is_default") == 1);
    if (makeDefault) for (Rec x : addresses) if (mine(x, u)) x.put("is_default", 0);
    a.put("is_default", makeDefault ? 1 : 0);
    return ok(addressBean(a), "保存成功");
  }

  private Rec oneAddress(P p) {
    Rec a = p.n("address_id") == 0 ? null : address(user(p), p);
    if (a == null) throw fail("收货地址不存在");
    return a;
  }

  private Object[] delAddress(P p) {
    Rec a = oneAddress(p);
    addresses.remove(a);
    if (a.i("is_default") == 1) addresses.stream().filter(x -> mine(x, a)).findFirst().ifPresent(x -> x.put("is_default", 1));
    return ok(null, "删除成功");
  }

  private Object[] updateDefaultAddress(P p) {
    Rec a = oneAddress(p);
    for (Rec x : addresses) if (mine(x, a)) x.put("is_default", x == a ? 1 : 0);
    return ok(null, "设置成功");
  }

  /** Regions under region_pid ("1" = provinces); seed rows are [region_id, parent_id, type, code, name, pinyin]. */
  private Object[] getRegionList(P p) {
    List<Object> out = new ArrayList<>();
    for (Object o : seed.list("regions")) {
      List<?> r = (List<?>) o;
      String pinyin = r.get(5).toString();
      if (((Number) r.get(1)).intValue() == (p.s("region_pid").isEmpty() ? 1 : p.n("region_pid"))) {
        out.add(Rec.of("region_id", r.get(0), "parent_id", r.get(1), "region_name", r.get(4), "region_type", r.get(2), "code", r.get(3),
            "initial", pinyin.substring(0, 1).toUpperCase(), "pinyin", pinyin));
      }
    }
    return ok(out);
  }

  // ------------------------------------------------------------------ coupons, messages, feedback, articles

  /** status 1 unused, 2 used, 3 expired. */
  private Object[] couponList(P p) {
    Rec u = user(p);
    List<Object> out = new ArrayList<>();
    for (Rec c : filter(coupons, c -> mine(c, u))) {
      int st = c.i("used") == 1 ? 2 : at(c.d("end_days")) < System.currentTimeMillis() ? 3 : 1;
      if (st == (p.n("status") == 0 ? 1 : p.n("status"))) {
        out.add(c.pick("id", "user_id", "title", "deduction_price", "min_price", "coupon_id").with("start_time", time(at(c.d("start_days"))).substring(0, 10),
            "end_time", time(at(c.d("end_days"))).substring(0, 10), "status", st));
      }
    }
    return ok(page(out, p, 10, true, false));
  }

  private Object[] getNoticeList(P p) {
    Rec u = user(p);
    List<Rec> mine = filter(notices, x -> mine(x, u));
    mine.sort(Comparator.comparingLong(x -> -x.l("ctime")));
    List<Object> out = new ArrayList<>();
    for (Rec x : mine) {
      out.add(x.pick("id", "msg_type", "title", "content", "intro", "link_id").with("user_id", x.s("user_id"), "expire_time", 0, "url", x.s("url"),
          "create_time", time(x.l("ctime")), "is_read", x.get("read")));
    }
    return ok(page(out, p, 10, false, false).get("data"));
  }

  /** Marks all the user's messages read. */
  private Object[] changeStatus(P p) {
    Rec u = user(p);
    for (Rec x : notices) if (mine(x, u)) x.put("read", 1);
    return ok(null, "已全部标为已读");
  }

  private Object[] getAdviseList(P p) {
    Rec u = user(p);
    List<Object> out = new ArrayList<>();
    for (Rec f : newestFirst(filter(feedbacks, f -> mine(f, u)))) {
      List<Object> imgs = new ArrayList<>();
      for (Object s : f.list("img_url")) imgs.add(url(s.toString()));
      out.add(f.pick("id", "user_id", "mobile", "content", "type_id").with("create_time", time(f.l("ctime")), "update_time", time(f.l("ctime")), "img_url", imgs));
    }
    return ok(out);
  }

  private Object[] getAdviseTypeList(P p) {
    List<Object> out = new ArrayList<>();
    for (Rec t : seed.recs("feedback_types")) out.add(t.pick("id", "name").with("create_time", time(start), "update_time", time(start)));
    return ok(out);
  }

  private Object[] addAdvise(P p) {
    Rec u = user(p);
    if (p.s("content").isEmpty()) throw fail("请输入要反馈的内容");
    if (row(seed.recs("feedback_types"), "id", p.n("type_id")) == null) throw fail("请选择反馈类型");
    feedbacks.add(Rec.of("id", nextId++, "user_id", u.get("user_id"), "type_id", p.n("type_id"), "content", p.s("content"), "img_url", csv(p, "img_url", null),
        "mobile", p.s("mobile").isEmpty() ? u.get("mobile") : p.s("mobile"), "ctime", System.currentTimeMillis()));
    return ok(null, "反馈提交成功");
  }

  private Object[] getInviteImage(P p) {
    return ok(Rec.of("image_url", WEB + "/img/invite_" + user(p).s("invite_code") + ".png"));
  }

  private Object[] article(Rec a) {
    return ok(a.pick("article_id", "title", "content").with("create_time", time(start)));
  }

  private Object[] article(String kind) {
    return article(row(seed.recs("articles"), "kind", kind));
  }

  private Object[] getUsArticle(P p) {
    return article("us");
  }

  private Object[] getNotaryArticle(P p) {
    return article("notary");
  }

  private Object[] getRegArticle(P p) {
    return article("reg");
  }

  private Object[] getPensionArticle(P p) {
    return article("pension");
  }

  private Object[] getArticleDetailApp(P p) {
    Rec a = row(seed.recs("articles"), "article_id", p.n("article_id"));
    if (a == null) throw fail("文章不存在");
    return article(a);
  }

  private Object[] getMomentsTypeList(P p) {
    return ok(seed.get("moment_types"));
  }

  // ------------------------------------------------------------------ pension and bank cards

  private Rec pensionUser(P p) {
    Rec u = user(p);
    if (u.s("pension_account").isEmpty()) throw fail("您还未开通养老金账户");
    return u;
  }

  private Object[] getPensionDetail(P p) {
    Rec u = pensionUser(p);
    return ok(u.pick("pension_account").with("available_money", money(u.d("pension"))));
  }

  private Object[] getPensionLogList(P p) {
    Rec u = pensionUser(p);
    List<Rec> mine = filter(withdrawals, w -> mine(w, u));
    mine.sort(Comparator.comparingLong(w -> -w.l("ctime")));
    List<Object> out = new ArrayList<>();
    for (Rec w : mine) {
      out.add(w.pick("trade_no", "money", "card_number", "settle_status").with("create_time", time(w.l("ctime")),
          "settle_time", w.i("settle_status") == 1 ? time(w.l("ctime") + DAY) : ""));
    }
    return ok(page(out, p, 10, false, false).get("data"));
  }

  /** Withdraws pension balance to one of the user's cards (card_number = its card_no). */
  private Object[] drawCash(P p) {
    Rec u = pensionUser(p);
    String card = p.s("card_number");
    if (card.isEmpty()) throw fail("请选择银行卡号");
    if (row(filter(cards, c -> mine(c, u)), "card_no", card) == null) throw fail("银行卡不存在");
    if (!p.s("money").matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(p.s("money")) <= 0) throw fail("请输入提现金额");
    double money = Double.parseDouble(p.s("money"));
    if (money > u.d("pension") + 0.001) throw fail("可提现余额不足");
    u.put("pension", round(u.d("pension") - money));
    withdrawals.add(Rec.of("user_id", u.get("user_id"), "trade_no", "TX" + day(System.currentTimeMillis()) + (nextId++), "money", money(money),
        "card_number", card, "ctime", System.currentTimeMillis(), "settle_status", 0));
    return ok(Rec.of("available_money", money(u.d("pension"))), "提现申请已提交");
  }

  private Object[] bankCardList(P p) {
    Rec u = user(p);
    List<Object> out = new ArrayList<>();
    for (Rec c : filter(cards, c -> mine(c, u))) out.add(c.pick("card_id", "card_no", "bank_name").with("icon", WEB + "/img/bank_" + c.s("card_no").substring(0, 6) + ".png"));
    return ok(page(out, p, 20, true, false));
  }

  private Object[] delBankCard(P p) {
    Rec c = row(cards, "card_id", p.n("card_id"));
    if (c == null || !mine(c, user(p))) throw fail("银行卡不存在");
    cards.remove(c);
    return ok(null, "删除成功");
  }

  /** The code is any issued for type 4 (bank card): the app does not send the phone. The bank comes from the card's first digits. */
  private Object[] addBankCard(P p) {
    Rec u = user(p);
    String code = p.s("code"), no = p.s("card_no").replace(" ", "");
    if (code.isEmpty()) throw fail("请输入验证码");
    if (codes.entrySet().stream().noneMatch(e -> e.getKey().endsWith("#4") && e.getValue().contains(code))) throw fail("验证码错误");
    if (!no.matches("\\d{12,19}")) throw fail("请输入正确的银行卡号");
    if (cards.stream().anyMatch(c -> mine(c, u) && no.equals(c.get("card_no")))) throw fail("该银行卡已添加");
    String bank = "银行卡";
    for (Object b : seed.list("bank_bins")) if (no.startsWith(((List<?>) b).get(0).toString())) bank = ((List<?>) b).get(1).toString();
    Rec c = Rec.of("card_id", nextId++, "user_id", u.get("user_id"), "card_no", no, "bank_name", bank);
    cards.add(c);
    return ok(c.pick("card_id", "bank_name"), "添加成功");
  }

  // ------------------------------------------------------------------ helpers

  private static Rec page(List<?> all, P p, int defLimit, boolean curAsString, boolean perAsString) {
    int page = Math.max(1, p.n("page")), limit = p.n("limit") > 0 ? p.n("limit") : defLimit, total = all.size();
    int from = Math.min(total, (page - 1) * limit);
    return Rec.of("current_page", curAsString ? String.valueOf(page) : page, "last_page", Math.max(1, (total + limit - 1) / limit),
        "per_page", perAsString ? String.valueOf(limit) : limit, "total", total, "data", new ArrayList<>(all.subList(from, Math.min(total, from + limit))));
  }

  /** Comma-separated values; none fails with {@code missing} unless it is null. */
  private static List<String> csv(P p, String key, String missing) {
    List<String> out = new ArrayList<>();
    for (String s : p.s(key).split(",")) if (!s.isBlank()) out.add(s.trim());
    if (out.isEmpty() && missing != null) throw fail(missing);
    return out;
  }

  /** A stored image reference (an upload's dir or a URL) as a URL the app can load. */
  private static String url(String ref) {
    return ref.isEmpty() || ref.startsWith("http") ? ref : WEB + "/" + ref;
  }

  private long at(double days) {
    return start + (long) (days * DAY);
  }

  static String time(long ms) {
    if (ms == 0) return "";
    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
    return f.format(new Date(ms));
  }

  private static String day(long ms) {
    return time(ms).substring(0, 10).replace("-", "");
  }

  static String money(double d) {
    return String.format("%.2f", d);
  }

  private static double round(double d) {
    return Math.round(d * 100) / 100.0;
  }

  private String hex(int bytes) {
    byte[] b = new byte[bytes];
    random.nextBytes(b);
    StringBuilder s = new StringBuilder();
    for (byte x : b) s.append(String.format("%02x", x));
    return s.toString();
  }

  static String md5(String text) {
    try {
      StringBuilder s = new StringBuilder();
      for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) s.append(String.format("%02x", x));
      return s.toString();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  /** The first row whose {@code key} equals {@code value} (numbers compared as numbers). */
  private static Rec row(List<Rec> rows, String key, Object value) {
    for (Rec r : rows) if (value instanceof Integer ? r.get(key) != null && r.i(key) == (Integer) value : value.equals(r.get(key))) return r;
    return null;
  }

  private static List<Rec> filter(List<Rec> rows, Predicate<Rec> keep) {
    List<Rec> out = new ArrayList<>();
    for (Rec r : rows) if (keep.test(r)) out.add(r);
    return out;
  }

  private static List<Rec> newestFirst(List<Rec> rows) {
    Collections.reverse(rows);
    return rows;
  }
}
