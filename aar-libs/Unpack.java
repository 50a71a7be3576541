// Build step of aar-libs: Maven puts no AAR on a class path and Debian's aapt v1 can't read all of
// their res/. For each AAR listed in the first argument this writes its classes.jar and libs/*.jar
// into the second argument (the module's classes, packaged as one jar with those of the listed jars,
// so that the app takes the libraries as this one jar), and copies its res/ into
// <third>/<artifact>/res with the rewrites that aapt v1 needs; <third>/packages.txt lists the AARs'
// packages (their R classes are generated with the app's).
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Turns the archive list named by the first argument into a class tree and resource directories
 * that aapt v1 can compile: plain jars are only extracted, while each AAR adds its jars, its
 * manifest package and a filtered copy of its res/. Macro definitions from all AARs go into one
 * shared map while copying, and the rewrite pass runs only after every archive is unpacked, so a
 * macro defined in one AAR can be resolved in another. Res later reads packages.txt and dirs.txt.
 */
public class Unpack {
    /**
     * Matches a whole macro element whose body is plain text, plus any whitespace after it; group
     * 1 is the name and group 2 the value. A body containing '<' doesn't match, so that element
     * stays in the file.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
    /**
     * Finds the first "-vN" qualifier in a resource directory name, e.g. "values-v31" gives 31.
     */
    static final Pattern VERSION = Pattern.compile("-v(\\d+)");
    /**
     * A two- or three-letter lowercase qualifier such as "de", or a "b+" qualifier such as
     * "b+sr+Latn", counts as a locale.
     */
    static final Pattern LOCALE = Pattern.compile("^[a-z]{2,3}$|^b\\+.*");

    public static void main(String[] args) throws Exception {
        Path classes = Paths.get(args[1]), resOut = Paths.get(args[2]);
        Files.createDirectories(classes);
        Files.createDirectories(resOut);
        StringBuilder packages = new StringBuilder();
        Map<String, String> macros = new HashMap<>();
        List<Path> resDirs = new ArrayList<>();
        // The list file is read in the platform charset, trimmed and split on File.pathSeparator;
        // empty pieces are skipped.
        for (String aar : new String(Files.readAllBytes(Paths.get(args[0]))).trim().split(File.pathSeparator)) {
            if (aar.isEmpty()) continue;
            // A plain jar has no res or manifest, so it only adds classes.
            if (aar.endsWith(".jar")) {
                try (InputStream in = new FileInputStream(aar)) { unjar(in, classes); }
                continue;
            }
            // The AAR's file name without ".aar" names its res directory, so two AARs with the
            // same file name share one directory.
            String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
            Path res = resOut.resolve(name).resolve("res");
            try (ZipFile zip = new ZipFile(aar)) {
                for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                    ZipEntry entry = e.nextElement();
                    String n = entry.getName();
                    if (entry.isDirectory()) continue;
                    // Jars at any depth under libs/ are extracted as well; all of them go into the
                    // one shared classes directory, where a later file replaces an earlier one
                    // with the same path.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(entry), classes);
                    } else if (n.equals("AndroidManifest.xml")) {
                        // The manifest is read as text and only its first package attribute is
                        // used; a manifest without one adds no line.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(entry).readAllBytes(), "UTF-8"));
                        if (m.find()) packages.append(m.group(1)).append('\n');
                    } else if (n.startsWith("res/")) {
                        // The second path segment is the resource directory, e.g.
                        // "res/values-v31/values.xml" gives "values-v31", which keep() then
                        // judges.
                        String dir = n.split("/")[1];
                        if (!keep(dir)) continue;
                        // Drops the four characters of "res/" so the copy keeps the directory and
                        // file name.
                        Path out = res.resolve(n.substring(4));
                        Files.createDirectories(out.getParent());
                        byte[] data = zip.getInputStream(entry).readAllBytes();
                        if (n.endsWith(".xml")) {
                            String text = new String(data, "UTF-8");
                            // A macro defined again under the same name replaces the earlier value
                            // in the shared map.
                            Matcher m = MACRO.matcher(text);
                            while (m.find()) macros.put(m.group(1), m.group(2));
                            // replaceAll resets the matcher and removes every macro element from
                            // the copy.
                            String text2 = m.replaceAll("");
                            // material's SearchBar styleable would merge into the app's own SearchBar's
                            if (name.startsWith("material-")) text2 = text2.replace("<declare-styleable name=\"SearchBar\">", "<declare-styleable name=\"MaterialSearchBar\">");
                            data = text2.getBytes("UTF-8");
                        }
                        Files.write(out, data);
                    }
                }
            }
            // Only AARs that wrote at least one res file are listed for aapt.
            if (Files.isDirectory(res)) resDirs.add(res);
        }
        // Runs after all AARs are unpacked, so the macro map is complete before any reference is
        // replaced.
        for (Path res : resDirs) {
            try (var files = Files.walk(res)) {
                for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                    // Files whose directory name starts with "values" (e.g. "values-night") also
                    // get the values rewrites.
                    String text = new String(Files.readAllBytes(f), "UTF-8"), fixed = rewrite(text, macros, f.getParent().getFileName().toString().startsWith("values"));
                    // Unchanged files are not written again.
                    if (!fixed.equals(text)) Files.write(f, fixed.getBytes("UTF-8"));
                }
            }
        }
        Files.write(resOut.resolve("packages.txt"), packages.toString().getBytes("UTF-8"));
        StringBuilder dirs = new StringBuilder();
        for (Path res : resDirs) dirs.append(res).append('\n');
        Files.write(resOut.resolve("dirs.txt"), dirs.toString().getBytes("UTF-8"));
    }

    /**
     * Keeps a directory unless its first qualifier is a locale or it has a -vN qualifier above 29:
     * "values-fr" and "values-en-rUS" are dropped, "values-v30" is dropped, while
     * "values-night-v29" and "drawable-hdpi" are kept, because "hdpi" has four letters.
     */
    static boolean keep(String dir) {
        String[] q = dir.split("-");
        if (q.length > 1 && LOCALE.matcher(q[1]).matches()) return false;
        Matcher v = VERSION.matcher(dir);
        return !(v.find() && Integer.parseInt(v.group(1)) > 29);
    }

    static String rewrite(String text, Map<String, String> macros, boolean values) {
        // A macro reference is replaced only where it is a whole attribute value (followed by a
        // quote) or a whole element text (between '>' and '<').
        for (Map.Entry<String, String> m : macros.entrySet()) text = text.replace("@macro/" + m.getKey() + "\"", m.getValue() + "\"").replace(">@macro/" + m.getKey() + "<", ">" + m.getValue() + "<");
        // Layouts, drawables and other files get only the macro substitution.
        if (!values) return text;
        // Turns both forms of id elements into item type="id", writes percent dimens as item
        // type="dimen", and declares android:lStar as a local float attr named android_lStar.
        text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                   .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                   .replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>")
                   .replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
        // Drops the format from attr declarations that name an android: attribute: the first
        // replacement removes a format written after the name, the second one written before it,
        // so both orders end as a bare attr with only a name.
        return text.replaceAll("(<attr (?:format=\"[^\"]*\" )?name=\"android:[^\"]+\")(?: format=\"[^\"]*\")?", "$1")
                   .replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1");
    }

    /**
     * Copies each entry of the jar stream into the classes directory, skipping directories,
     * everything under META-INF/ and module-info.class; Files.copy reads only up to the end of the
     * current entry, and REPLACE_EXISTING lets later jars win. The caller's stream is not closed
     * here.
     */
    static void unjar(InputStream in, Path classes) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.startsWith("META-INF/") || n.equals("module-info.class")) continue;
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
