// Build step of the app: compiles src/main/res with the AARs' rewritten res by Debian's aapt v1 against
// the framework's res, into an R class for the app's package, extended by an R of every other package whose R
// the code or the libraries read, and a resource package for Robolectric.
// Arguments: manifest, app res dir, aar-res dir (from Unpack), R packages of the code, gen dir, apk.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

public class Res {
    public static void main(String[] args) throws Exception {
        Path manifest = Paths.get(args[0]), appRes = Paths.get(args[1]), aarRes = Paths.get(args[2]);
        Path gen = Paths.get(args[4]), apk = Paths.get(args[5]);
        List<String> dirs = new ArrayList<>();
        if (Files.isDirectory(appRes)) dirs.add(appRes.toString());
        for (String d : Files.readAllLines(aarRes.resolve("dirs.txt"))) if (!d.isBlank()) dirs.add(d);
        // every @id that any res names, declared once so that aapt v1 (and public.xml pins) find it
        Set<String> ids = new TreeSet<>();
        Pattern id = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
        for (String d : dirs) {
            try (var files = Files.walk(Paths.get(d))) {
                for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                    Matcher m = id.matcher(new String(Files.readAllBytes(f), "UTF-8"));
                    while (m.find()) ids.add(m.group(1));
                }
            }
        }
        Path idsRes = gen.getParent().resolve("ids-res");
        Files.createDirectories(idsRes.resolve("values"));
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String n : ids) xml.append("  <item type=\"id\" name=\"").append(n).append("\"/>\n");
        Files.write(idsRes.resolve("values/ids.xml"), xml.append("</resources>\n").toString().getBytes("UTF-8"));
        dirs.add(idsRes.toString());

        Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", gen.toString(), "-F", apk.toString()));
        for (String d : dirs) { cmd.add("-S"); cmd.add(d); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        String appPackage = null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(manifest), "UTF-8"));
        if (m.find()) appPackage = m.group(1);
        Path appR = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
        // the other packages' R classes extend the app's (field look-up goes to the superclass), so the
        // app's nested classes must not be final
        String r = new String(Files.readAllBytes(appR), "UTF-8").replace("public static final class ", "public static class ");
        Files.write(appR, r.getBytes("UTF-8"));
        StringBuilder nested = new StringBuilder();
        Matcher c = Pattern.compile("public static class (\\w+) \\{").matcher(r);
        while (c.find()) nested.append("    public static class ").append(c.group(1)).append(" extends ").append(appPackage).append(".R.").append(c.group(1)).append(" {}\n");
        Set<String> packages = new TreeSet<>(Files.readAllLines(aarRes.resolve("packages.txt")));
        packages.addAll(Arrays.asList(args[3].split("[:,\\s]+")));
        packages.remove(appPackage);
        for (String pkg : packages) {
            if (pkg.isBlank()) continue;
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.write(out, ("package " + pkg + ";\n\npublic final class R {\n" + nested + "}\n").getBytes("UTF-8"));
        }
    }
}
