/*
 * Turns a plain Maven build's Android dependencies into inputs that javac, surefire and
 * Robolectric can use. main runs one pass over the resolved .aar files: it jetifies those that
 * need it, unpacks each, and copies the jar classes into target/classes or target/test-classes.
 * The same pass collects resource dirs and library package names from compile-scope aars only. It
 * then builds and runs a single aapt package command and writes the Robolectric config. The aar
 * loop must finish before the aapt command is built, because it fills the resDirs and libPackages
 * lists that the command consumes.
 */
import java.io.*;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Android build step for a plain Maven build (run by exec-maven-plugin in generate-sources as a
 * Java single-file program: {@code java -cp target/jetifier/* tools/AndroidPrep.java ...}).
 *
 * <ol>
 *   <li>reads the resolved .aar files (written by dependency:build-classpath);
 *   <li>jetifies aars that still use the old support library (android.support.*) with Google's
 *       jetifier-processor (on Maven Central);
 *   <li>unpacks each aar; copies the classes of classes.jar and libs/*.jar into target/classes
 *       (compile-scope aars) or target/test-classes (test-only aars), so javac and surefire see them;
 *   <li>runs Debian's aapt over the app res/ + every aar's res/ against API 29 framework-res.apk:
 *       R.java for the app package and (--extra-packages) for every library package, with one set
 *       of ids, and the compiled resources apk;
 *   <li>writes com/android/tools/test_config.properties for Robolectric.
 * </ol>
 */
public class AndroidPrep {
  /**
   * Set once at the start of main from --basedir and --target; only main reads them.
   */
  static Path base, target;

  public static void main(String[] a) throws Exception {
    Map<String, String> o = new HashMap<>();
    // Arguments are read as flag/value pairs, so a trailing unpaired argument is ignored:
    // ["--package","x","--res"] yields only --package=x. --package has no default.
    for (int i = 0; i + 1 < a.length; i += 2) o.put(a[i], a[i + 1]);
    base = Paths.get(o.getOrDefault("--basedir", ".")).toAbsolutePath().normalize();
    target = Paths.get(o.getOrDefault("--target", base.resolve("target").toString())).toAbsolutePath().normalize();
    String pkg = o.get("--package");
    Path manifest = base.resolve(o.getOrDefault("--manifest", "src/main/AndroidManifest.xml"));
    Path appRes = base.resolve(o.getOrDefault("--res", "src/main/res"));
    String framework = o.getOrDefault("--framework", "/usr/share/android-framework-res/framework-res.apk");
    String aapt = o.getOrDefault("--aapt", "aapt");

    // Checked before anything under target is touched, so a missing tool fails the build without
    // leaving half-written output.
    if (!Files.exists(Paths.get(framework)) || !onPath(aapt))
      throw new IllegalStateException("needs Debian's aapt and " + framework
          + ": apt-get update && apt-get install -y aapt android-framework-res");

    List<Path> compileAars = readList(target.resolve("aars-compile.txt"));
    // The test list is taken as the full set of aars to process; the compile list only decides,
    // through compileSet, which of them get classes/ and resources.
    List<Path> allAars = readList(target.resolve("aars-test.txt"));
    Set<Path> compileSet = new HashSet<>(compileAars);

    Path aarDir = target.resolve("aars");
    Path jetDir = target.resolve("jetified");
    Files.createDirectories(aarDir);
    Files.createDirectories(jetDir);
    Path classes = target.resolve("classes");
    Path testClasses = target.resolve("test-classes");

    List<Path> resDirs = new ArrayList<>();
    LinkedHashSet<String> libPackages = new LinkedHashSet<>();
    Object jetifier = null;
    long t0 = System.currentTimeMillis();
    for (Path aar : allAars) {
      // <last groupId segment>_<artifactId>-<version>, e.g. material-dialogs_core-0.9.6.0 (artifactIds alone collide)
      Path groupDir = aar.getParent() != null && aar.getParent().getParent() != null ? aar.getParent().getParent().getParent() : null;
      // For /repo/org/example/lib/1.0/lib-1.0.aar the grandparent of the version dir is "example",
      // giving "example_lib-1.0"; a path too short for that gets no prefix.
      String name = (groupDir != null ? groupDir.getFileName() + "_" : "") + aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path src = aar;
      if (needsJetifier(aar)) {
        Path out = jetDir.resolve(name + ".aar");
        // A jetified copy is reused unless it is missing or older than its source aar.
        if (!Files.exists(out) || Files.getLastModifiedTime(out).compareTo(Files.getLastModifiedTime(aar)) < 0) {
          // The jetifier is built lazily, at most once per run, and only if some aar needs it.
          if (jetifier == null) jetifier = newJetifier();
          jetify(jetifier, aar, out);
          System.out.println("[android-prep] jetified " + name);
        }
        src = out;
      }
      Path dir = aarDir.resolve(name);
      // The unpack dir is cleared first so files from an earlier version of the aar cannot linger.
      deleteTree(dir);
      unzip(src, dir, null);
      // Membership is tested on the original aar path, not the jetified copy, because compileSet
      // holds original paths.
      Path dest = compileSet.contains(aar) ? classes : testClasses;
      List<Path> jars = new ArrayList<>();
      if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
      if (Files.isDirectory(dir.resolve("libs")))
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) {
          for (Path j : ds) jars.add(j);
        }
      // Jar manifests and signature files are dropped so that no jar's META-INF metadata ends up
      // in the shared output dir. Later jars overwrite same-named classes from earlier ones.
      for (Path j : jars) unzip(j, dest, n -> !n.startsWith("META-INF/MANIFEST") && !n.matches("META-INF/.*\\.(SF|RSA|DSA)"));
      if (!compileSet.contains(aar)) continue; // test-only aars (androidx.test monitor...): classes only
      Path res = dir.resolve("res");
      // Resources are rewritten in place in the unpacked copy and used only if the tree holds at
      // least one regular file.
      if (Files.isDirectory(res) && hasFiles(res)) { normalizeForAaptV1(res); resDirs.add(res); }
      Path rtxt = dir.resolve("R.txt");
      String libPkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
      // A library package is passed to aapt only if it differs from the app package and the aar
      // ships a non-empty R.txt. The LinkedHashSet drops duplicates and keeps first-seen order.
      if (libPkg != null && !libPkg.equals(pkg) && Files.exists(rtxt) && Files.size(rtxt) > 0) libPackages.add(libPkg);
    }
    System.out.println("[android-prep] " + allAars.size() + " aars unpacked in " + (System.currentTimeMillis() - t0) + " ms");

    Path gen = target.resolve("generated-sources/r");
    deleteTree(gen);
    Files.createDirectories(gen);
    Path apk = target.resolve("resources.ap_");
    List<String> cmd = new ArrayList<>(Arrays.asList(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", manifest.toString(), "-I", framework, "-J", gen.toString(),
        "-F", apk.toString(), "--output-text-symbols", target.toString()));
    if (Files.isDirectory(appRes)) {
      // The app res is copied so that normalizeForAaptV1 never rewrites the sources; the app dir
      // is also added as the first -S.
      Path appResCopy = target.resolve("app-res");
      deleteTree(appResCopy);
      copyTree(appRes, appResCopy);
      normalizeForAaptV1(appResCopy);
      cmd.add("-S"); cmd.add(appResCopy.toString());
    }
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    // aapt expects one colon-joined value, e.g. "com.a.lib:com.b.lib".
    if (!libPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", libPackages)); }
    // Saved with backslash-newline joins so the exact command can be pasted into a shell to
    // reproduce a failure.
    Files.write(target.resolve("aapt-command.txt"), String.join(" \\\n  ", cmd).getBytes(StandardCharsets.UTF_8));
    t0 = System.currentTimeMillis();
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // stderr is merged and drained before waitFor so aapt cannot stall on a full output pipe.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    if (rc != 0) {
      System.err.println(out);
      throw new RuntimeException("aapt failed (" + rc + "), command in target/aapt-command.txt");
    }
    System.out.println("[android-prep] aapt: R for " + pkg + " + " + libPackages.size() + " library packages, "
        + resDirs.size() + " aar res dirs, " + (System.currentTimeMillis() - t0) + " ms");

    // Written under test-classes so Robolectric finds it on the test classpath.
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Properties props = new Properties();
    props.setProperty("android_merged_manifest", manifest.toString());
    props.setProperty("android_resource_apk", apk.toString());
    props.setProperty("android_custom_package", pkg);
    try (Writer w = Files.newBufferedWriter(cfg)) { props.store(w, "written by tools/AndroidPrep.java"); }
  }

  /**
   * aars are built for aapt2; aapt v1 rejects two things it accepts:
   * {@code <id name="x"/>} (v1 wants {@code <item type="id" name="x"/>}) and a {@code format} on a
   * reference to a framework attr ({@code <attr format="float" name="android:alpha"/>}).
   */
  static void normalizeForAaptV1(Path res) throws IOException {
    // Turns <id name="x"/> into <item type="id" name="x"/>.
    Pattern id = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    // Turns <attr format="float" name="android:alpha" into <attr name="android:alpha"; it matches
    // only when format comes before name.
    Pattern androidAttrFormat = Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"");
    // Only the xml files directly inside values* dirs are scanned.
    try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res, "values*")) {
      for (Path d : dirs) try (DirectoryStream<Path> xs = Files.newDirectoryStream(d, "*.xml")) {
        for (Path x : xs) {
          String s = new String(Files.readAllBytes(x), StandardCharsets.UTF_8);
          String t = id.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
          t = androidAttrFormat.matcher(t).replaceAll("<attr name=\"$1\"");
          // Files are rewritten only when a replacement changed them.
          if (!t.equals(s)) Files.write(x, t.getBytes(StandardCharsets.UTF_8));
        }
      }
    }
    // aapt2 resolves forward references to ids declared later in a file; aapt v1 does not.
    try (java.util.stream.Stream<Path> all = Files.walk(res)) {
      for (Path x : (Iterable<Path>) all::iterator) {
        // Values files are skipped because they declare ids rather than reference them; every
        // other xml gets "@id/ turned into "@+id/, which declares the id where it is used.
        // "@android:id/ is left alone because it does not match the "@id/ text.
        if (!x.toString().endsWith(".xml") || x.getParent().getFileName().toString().startsWith("values")) continue;
        String s = new String(Files.readAllBytes(x), StandardCharsets.UTF_8);
        String t = s.replace("\"@id/", "\"@+id/");
        if (!t.equals(s)) Files.write(x, t.getBytes(StandardCharsets.UTF_8));
      }
    }
  }

  static boolean onPath(String exe) {
    // A name containing a slash is checked as a path. Otherwise each non-empty PATH entry is
    // tried, and an unset PATH gives false.
    if (exe.contains("/")) return Files.isExecutable(Paths.get(exe));
    for (String d : System.getenv().getOrDefault("PATH", "").split(File.pathSeparator))
      if (!d.isEmpty() && Files.isExecutable(Paths.get(d, exe))) return true;
    return false;
  }

  /**
   * A missing list file gives an empty list. Entries are split on the path separator and only .aar
   * entries are kept: "a.jar:b.aar" yields [b.aar].
   */
  static List<Path> readList(Path f) throws IOException {
    List<Path> r = new ArrayList<>();
    if (!Files.exists(f)) return r;
    String s = new String(Files.readAllBytes(f), StandardCharsets.UTF_8).trim();
    for (String e : s.split(File.pathSeparator)) if (e.endsWith(".aar")) r.add(Paths.get(e.trim()));
    return r;
  }

  /** Old support-library aar: not an androidx/material artifact, and its code or xml mentions android.support. */
  static boolean needsJetifier(Path aar) throws IOException {
    // Separators are normalized so the path checks also work with backslash paths.
    String path = aar.toString().replace('\\', '/');
    if (path.contains("/androidx/") || path.contains("/com/google/android/material/")) return false;
    boolean mentions = false;
    try (ZipInputStream z = new ZipInputStream(Files.newInputStream(aar))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        String n = e.getName();
        if (n.equals("classes.jar") || n.startsWith("libs/")) {
          // Nested jars are read through a second stream over the current outer entry; it is not
          // closed, because closing it would close the outer stream too.
          ZipInputStream inner = new ZipInputStream(z);
          for (ZipEntry ie; (ie = inner.getNextEntry()) != null; ) {
            // Class files use the slash form of the package name; xml uses the dot form.
            if (!mentions && ie.getName().endsWith(".class") && contains(inner.readAllBytes(), "android/support/")) mentions = true;
          }
        } else if (!mentions && n.endsWith(".xml") && contains(z.readAllBytes(), "android.support.")) {
          mentions = true;
        }
      }
    }
    return mentions;
  }

  static boolean contains(byte[] b, String s) {
    // ISO-8859-1 maps every byte to exactly one char, so an ASCII search over binary class data
    // never hits a decoding error.
    return new String(b, StandardCharsets.ISO_8859_1).contains(s);
  }

  /**
   * The jetifier classes are looked up by name, so this program needs them only at run time on the
   * -cp classpath. ConfigParser is reached through its INSTANCE singleton field, and Processor
   * through its Companion field.
   */
  static Object newJetifier() throws Exception {
    Class<?> parser = Class.forName("com.android.tools.build.jetifier.core.config.ConfigParser");
    Object config = parser.getMethod("loadDefaultConfig").invoke(parser.getField("INSTANCE").get(null));
    Class<?> proc = Class.forName("com.android.tools.build.jetifier.processor.Processor");
    Class<?> comp = Class.forName("com.android.tools.build.jetifier.processor.Processor$Companion");
    Object companion = proc.getField("Companion").get(null);
    // Kotlin defaults for every parameter but config (mask bits 1..6)
    Method m = null;
    for (Method mm : comp.getMethods()) if (mm.getName().equals("createProcessor3$default")) m = mm;
    // The synthetic $default method takes the companion, then all seven parameters, then a bit
    // mask and a trailing marker. The mask 2|4|8|16|32|64 = 126 leaves bit 0 clear, so config is
    // used and the six false/null values are replaced by their declared defaults.
    return m.invoke(null, companion, config, false, false, false, false, false, null, 2 | 4 | 8 | 16 | 32 | 64, null);
  }

  static void jetify(Object processor, Path in, Path out) throws Exception {
    Class<?> fm = Class.forName("com.android.tools.build.jetifier.processor.FileMapping");
    Object mapping = fm.getConstructor(File.class, File.class).newInstance(in.toFile(), out.toFile());
    Method t = processor.getClass().getMethod("transform2", Set.class, boolean.class, boolean.class);
    t.invoke(processor, Collections.singleton(mapping), true, false);
    // If the processor wrote no output file, the input is copied unchanged so the unpack step
    // still has an aar to read.
    if (!Files.exists(out)) Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
  }

  /**
   * Returns the first package="..." value, or null when the file or the attribute is absent.
   */
  static String manifestPackage(Path m) throws IOException {
    if (!Files.exists(m)) return null;
    Matcher mt = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(new String(Files.readAllBytes(m), StandardCharsets.UTF_8));
    return mt.find() ? mt.group(1) : null;
  }

  interface Filter { boolean keep(String name); }

  /**
   * A null filter keeps every entry.
   */
  static void unzip(Path zip, Path dest, Filter f) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        if (f != null && !f.keep(e.getName())) continue;
        Path p = dest.resolve(e.getName()).normalize();
        // An entry such as "../x" normalizes to a path outside dest and is skipped.
        if (!p.startsWith(dest)) continue;
        if (e.isDirectory()) { Files.createDirectories(p); continue; }
        Files.createDirectories(p.getParent());
        Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (java.util.stream.Stream<Path> s = Files.walk(from)) {
      for (Path x : (Iterable<Path>) s::iterator) {
        // Files.walk lists a directory before its contents, so each parent exists before its files
        // are copied. Relativizing as a string lets the two trees sit on different filesystems.
        Path d = to.resolve(from.relativize(x).toString());
        if (Files.isDirectory(x)) Files.createDirectories(d); else Files.copy(x, d, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static boolean hasFiles(Path d) throws IOException {
    try (java.util.stream.Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (java.util.stream.Stream<Path> s = Files.walk(d)) {
      // Reverse order puts children before parents, so each directory is empty by the time it is
      // deleted. Failed deletions are ignored silently.
      s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete());
    }
  }
}
