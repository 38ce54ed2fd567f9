/*
 * Prepares Android library archives (AARs) for a JDK-only build in one of two modes, chosen by the
 * first argument. main reads the class path file and keeps the entries ending in .aar. explode
 * copies the classes from each AAR's classes.jar and libs jars into one output tree. rgen unpacks
 * each AAR's res into its own numbered work folder, then runs aapt once to produce R sources and a
 * resource APK. Each mode compares a key string with a stamp file and writes the stamp only after
 * its work finishes.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * Build helper (JDK only, run with the source launcher):
 *   explode LIST OUT            unzips classes.jar and libs/*.jar of each AAR in LIST into OUT
 *   rgen LIST WORK MANIFEST RES ASSETS GEN APK FRAMEWORK SKIP  extracts each AAR's res, runs aapt for R + resource APK
 * LIST is the class path file of dependency:build-classpath. Both skip their work when the inputs are unchanged.
 */
public class AarTool {
    public static void main(String[] a) throws Exception {
        List<Path> aars = new ArrayList<>();
        String list = Files.exists(Paths.get(a[1])) ? Files.readString(Paths.get(a[1])).trim() : "";
        for (String p : list.split(File.pathSeparator)) {
            if (p.endsWith(".aar")) aars.add(Paths.get(p));
        }
        if (a[0].equals("explode")) explode(aars, Paths.get(a[2]));
        else rgen(aars, a);
    }

    static boolean upToDate(Path stamp, String key) throws IOException {
        if (Files.exists(stamp) && Files.readString(stamp).equals(key)) return true;
        return false;
    }

    static void explode(List<Path> aars, Path out) throws IOException {
        Path stamp = out.resolve(".aar-explode.stamp");
        // The key is the list of AAR paths alone, so the same paths in the same order count as
        // unchanged.
        String key = aars.toString();
        if (upToDate(stamp, key)) return;
        Files.createDirectories(out);
        for (Path aar : aars) {
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(z.getInputStream(e), out);
                    }
                }
            }
        }
        Files.writeString(stamp, key);
    }

    static void unjar(InputStream in, Path out) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
            Path t = out.resolve(e.getName()).normalize();
            Files.createDirectories(t.getParent());
            // Copying from the ZipInputStream reads only the current entry; when two jars hold the
            // same path, the jar processed later overwrites it.
            Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void rgen(List<Path> aars, String[] a) throws Exception {
        Path work = Paths.get(a[2]), manifest = Paths.get(a[3]), res = Paths.get(a[4]), assets = Paths.get(a[5]);
        Path gen = Paths.get(a[6]), apk = Paths.get(a[7]);
        Set<String> skip = new HashSet<>(Arrays.asList(a[9].split(",")));
        Path stamp = work.resolve("rgen.stamp");
        // lastModified folds the app manifest, res and assets into the key, so an edited, added or
        // removed file there forces a rerun with the same AAR list.
        String key = aars + "|" + lastModified(manifest) + "|" + lastModified(res) + "|" + lastModified(assets);
        // The APK is checked too, so deleting it forces a rerun while the stamp still matches.
        if (upToDate(stamp, key) && Files.exists(apk)) return;
        deleteTree(work);
        Files.createDirectories(work);
        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        int i = 0;
        for (Path aar : aars) {
            // A two-digit index before the AAR's name keeps each AAR in its own folder even when
            // file names repeat; for example, a first AAR core.aar goes to 00-core.
            Path dir = work.resolve(String.format("%02d-%s", i++, aar.getFileName().toString().replace(".aar", "")));
            String pkg = null;
            boolean hasR = false, hasRes = false;
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("AndroidManifest.xml")) {
                        String m = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        java.util.regex.Matcher mm = java.util.regex.Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                        if (mm.find()) pkg = mm.group(1);
                    } else if (n.equals("R.txt")) {
                        hasR = z.getEntry(n).getSize() != 0;
                    } else if (n.startsWith("res/")) {
                        hasRes = true;
                        Path t = dir.resolve(n);
                        Files.createDirectories(t.getParent());
                        byte[] b = z.getInputStream(e).readAllBytes();
                        if (n.startsWith("res/values") && n.endsWith(".xml")) {
                            String s = new String(b, StandardCharsets.UTF_8);
                            // In values files, a self-closing tag such as id name="x" becomes item
                            // type="id" name="x"; all other res files are copied unchanged.
                            s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                            b = s.getBytes(StandardCharsets.UTF_8);
                        }
                        Files.write(t, b);
                    }
                }
            }
            if (hasRes) resDirs.add(dir.resolve("res").toString());
            // Only AARs with a manifest package, a non-empty R.txt and a package not named in SKIP
            // get an R class; the linked set drops duplicates and keeps class path order.
            if (pkg != null && hasR && !skip.contains(pkg)) packages.add(pkg);
        }
        Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());
        // The app's res is the first -S folder, and aapt gives earlier folders precedence, so app
        // resources override AAR ones; --auto-add-overlay lets the AAR folders add resources the
        // app does not define.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", a[8], "-J", gen.toString(), "-F", apk.toString(), "-S", res.toString()));
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(String.join(":", packages));
        }
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        for (String d : resDirs) {
            cmd.add("-S");
            cmd.add(d);
        }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Files.writeString(stamp, key);
    }

    static long lastModified(Path p) throws IOException {
        if (!Files.exists(p)) return 0;
        try (java.util.stream.Stream<Path> s = Files.walk(p)) {
            List<Path> all = s.collect(java.util.stream.Collectors.toList());
            // The entry count is added to the newest time, so adding or removing a file changes
            // the value even if no time grows; for example, three entries whose newest time is
            // 1000 give 1003.
            return all.stream().mapToLong(f -> f.toFile().lastModified()).max().orElse(0) + all.size();
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (java.util.stream.Stream<Path> s = Files.walk(p)) {
            // Reverse path order visits children before their parent, so each directory is empty
            // when its turn comes.
            s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        }
    }
}
