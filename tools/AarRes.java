import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Merges the app's res/ with the res/ of every unpacked AAR and compiles them with aapt v1
 * (Android 10 framework-res, API 29). aapt v1 cannot parse some newer AAR resources, so they are
 * filtered on the way: resource dirs qualified -v30+ are dropped, aapt2 <macro>s are inlined,
 * and references to framework attrs newer than API 29 (android:lStar ...) are removed.
 * The app's ids are pinned from its hand-kept R.java files (comma-separated; an R entry without a resource is skipped).
 * Usage: java AarRes.java <dirWithAars> <appRes> <manifest> <frameworkRes> <outApk> <genJavaDir> <workDir> <R.java,...> <classesOutDir> [assetsDir]
 */
public class AarRes {
  static final int MAX_API = 29;
  /**
   * Spliced into regexes as an alternation, so entries are regex fragments, not plain names.
   */
  static final String NEW_ATTRS = "lStar|windowSplashScreen\\w*|attributionTags|dialogCornerRadius_NONE";

  public static void main(String[] a) throws Exception {
    // Test-scope mode takes the aar dir, work dir and classes dir; only classes are unpacked, no
    // resources are merged or compiled.
    if (a[0].equals("--classes-only")) { // test-scope AARs: classes only
      unpackAars(Paths.get(a[1]), Paths.get(a[2]).resolve("aar"), Paths.get(a[3])); return;
    }
    Path aarFiles = Paths.get(a[0]), appRes = Paths.get(a[1]), manifest = Paths.get(a[2]);
    String framework = a[3]; Path outApk = Paths.get(a[4]), gen = Paths.get(a[5]), work = Paths.get(a[6]);
    // The work dir must start empty: the app copy below uses Files.copy without REPLACE_EXISTING
    // and would fail on a rerun's leftovers.
    deleteTree(work); Files.createDirectories(work); Files.createDirectories(gen);
    Path aarDir = work.resolve("aar"), classesOut = Paths.get(a[8]);
    unpackAars(aarFiles, aarDir, classesOut);
    Files.createDirectories(outApk.getParent());
    List<Path> libs;
    // Sorted so the -S order, macro overrides and output are the same on every run.
    try (Stream<Path> s = Files.list(aarDir)) { libs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
    // pass 1: collect macros from all libraries
    Map<String, String> macros = new HashMap<>();
    // Matches only <macro name=".."> with that single attribute; a later library's macro of the
    // same name replaces an earlier one.
    Pattern mp = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
    for (Path l : libs) for (Path f : xmlFiles(l.resolve("res"))) {
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      Matcher m = mp.matcher(read(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    // app res: copy and pin ids from the hand-kept R.java via res/values/public.xml
    Path app = work.resolve("app/res");
    // aapt v1 knows no navigation/ dir: graphs are compiled as xml/ and aliased as navigation resources
    StringBuilder nav = new StringBuilder();
    for (Path f : xmlFilesAndOthers(appRes)) {
      Path rel = appRes.relativize(f);
      if (rel.getParent().toString().equals("navigation")) {
        // Drops everything from the first dot, so a.b.xml gives a.
        String n = f.getFileName().toString().replaceAll("\\..*$", "");
        nav.append("  <item type=\"navigation\" name=\"" + n + "\">@xml/" + n + "</item>\n");
        rel = Paths.get("xml").resolve(f.getFileName());
      }
      // Throws if the target exists, e.g. a navigation graph named like a file already in xml/.
      Path o = app.resolve(rel); Files.createDirectories(o.getParent()); Files.copy(f, o);
    }
    if (nav.length() > 0) Files.writeString(app.resolve("values/navigation.xml"), "<resources>\n" + nav + "</resources>\n");
    // Runs after the copy: it reads the copied res and may add placeholder files to it.
    writePublicXml(a[7], app);
    appRes = app;
    // aapt v1 gives the first -S precedence, so the app's res wins over library res added below;
    // --auto-add-overlay lets libraries add new names.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", manifest.toString(), "-I", framework,
        "-F", outApk.toString(), "-J", gen.toString(), "-S", appRes.toString()));
    if (a.length > 9 && Files.isDirectory(Paths.get(a[9]))) { cmd.add("-A"); cmd.add(a[9]); }
    Set<String> pkgs = new TreeSet<>();
    int dropped = 0;
    for (Path l : libs) {
      Path res = l.resolve("res");
      // A library with no res/ or an empty one is not compiled; addPkg adds its package only if
      // res/ exists.
      if (!Files.isDirectory(res) || xmlFilesAndOthers(res).isEmpty()) { addPkg(l, pkgs); continue; }
      Path dst = work.resolve(l.getFileName()).resolve("res");
      for (Path f : xmlFilesAndOthers(res)) {
        Path rel = res.relativize(f);
        String dir = rel.getParent() == null ? "" : rel.getParent().toString();
        // E.g. values-v31 and drawable-night-v30 are dropped, values-v29 is kept.
        Matcher v = Pattern.compile("-v(\\d+)(-|$)").matcher(dir);
        if (v.find() && Integer.parseInt(v.group(1)) > MAX_API) { dropped++; continue; }
        Path out = dst.resolve(rel);
        Files.createDirectories(out.getParent());
        if (f.toString().endsWith(".xml")) {
          // filter also records the API 30+ attrs it removes from styleables, for fixR.
          String s = filter(read(f), macros, mp);
          // aapt2 allows forward @id/x references inside a file; aapt v1 needs @+id/x
          if (!dir.startsWith("values")) s = s.replace("\"@id/", "\"@+id/");
          Files.writeString(out, s, StandardCharsets.UTF_8);
        }
        else Files.copy(f, out);
      }
      cmd.add("-S"); cmd.add(dst.toString());
      addPkg(l, pkgs);
    }
    cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs));
    System.out.println("[aar-res] " + libs.size() + " AARs, " + macros.size() + " macros inlined, "
        + dropped + " v30+ files dropped, R for " + pkgs.size() + " packages");
    Files.writeString(work.resolve("aapt-cmd.txt"), String.join(" ", cmd));
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) { System.err.println("aapt failed: " + rc); System.exit(rc); }
    // Only after a successful aapt run; fixR reads what filter recorded in REMOVED.
    fixR(gen);
  }

  /** Strips javadoc from the generated R.java files (~10x smaller) and puts the removed API 30+
   *  framework attrs back into their styleables (e.g. R.styleable.ColorStateListItem_android_lStar,
   *  which androidx.core reads): the id goes into the sorted int[] and later indices shift by one. */
  static void fixR(Path gen) throws IOException {
    List<Path> rs;
    try (Stream<Path> s = Files.walk(gen)) { rs = s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList()); }
    for (Path r : rs) {
      // Non-greedy, so each javadoc block is removed on its own with the whitespace after it.
      String s = read(r).replaceAll("(?s)/\\*\\*.*?\\*/\\s*", "");
      for (Map.Entry<String, Set<String>> e : REMOVED.entrySet()) for (String attr : e.getValue()) {
        String st = e.getKey().replace('.', '_');
        // Matches the array layout aapt writes; a styleable not in this R file is skipped.
        Matcher arr = Pattern.compile("public static final int\\[\\] " + Pattern.quote(st) + " = \\{([^}]*)\\};").matcher(s);
        if (!arr.find()) continue;
        List<Long> ids = new ArrayList<>();
        for (String t : arr.group(1).split(",")) if (!t.isBlank()) ids.add(Long.decode(t.trim()));
        long id = NEW_ATTR_IDS.get(attr);
        // Already present: nothing to shift, so a second run changes nothing.
        if (ids.contains(id)) continue;
        // aapt v1 orders styleable attrs by id, so sorting gives its indices. E.g. {0x0101001f,
        // 0x7f030001} plus lStar 0x01010647 puts lStar at 1 and moves the old index 1 to 2.
        ids.add(id); Collections.sort(ids);
        int idx = ids.indexOf(id);
        String newArr = "public static final int[] " + st + " = {\n            "
            + ids.stream().map(x -> String.format("0x%08x", x)).collect(Collectors.joining(", ")) + "\n        };";
        s = s.substring(0, arr.start()) + newArr + s.substring(arr.end());
        Matcher f = Pattern.compile("public static final int " + Pattern.quote(st) + "_(\\w+) = (\\d+);").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (f.find()) {
          int v = Integer.parseInt(f.group(2));
          // Indices at or after the insert point shift by one.
          f.appendReplacement(sb, "public static final int " + st + "_" + f.group(1) + " = " + (v >= idx ? v + 1 : v) + ";");
        }
        f.appendTail(sb); s = sb.toString();
        // The new index constant is placed right after the array.
        s = s.replace(newArr, newArr + "\n        public static final int " + st + "_android_" + attr + " = " + idx + ";");
      }
      Files.writeString(r, s);
    }
  }

  /** styleable -> framework attrs (API 30+) removed from it; put back into the generated R afterwards. */
  static final Map<String, Set<String>> REMOVED = new TreeMap<>();
  /**
   * Every attr NEW_ATTRS can match in a declare-styleable needs an id here; fixR unboxes this
   * lookup.
   */
  static final Map<String, Integer> NEW_ATTR_IDS = Map.of("lStar", 0x01010647, "attributionTags", 0x01010642,
      "windowSplashScreenBackground", 0x0101062c, "windowSplashScreenAnimatedIcon", 0x0101062d,
      "windowSplashScreenAnimationDuration", 0x0101062e, "windowSplashScreenBrandingImage", 0x0101062f,
      "windowSplashScreenIconBackgroundColor", 0x01010630, "windowSplashScreenBehavior", 0x01010668);

  static String filter(String s, Map<String, String> macros, Pattern mp) {
    // Recorded before the attrs are stripped below, while the declare-styleable still lists them.
    Matcher ds = Pattern.compile("(?s)<declare-styleable name=\"([^\"]+)\">(.*?)</declare-styleable>").matcher(s);
    while (ds.find()) {
      Matcher at = Pattern.compile("<attr name=\"android:(" + NEW_ATTRS + ")\"").matcher(ds.group(2));
      while (at.find()) REMOVED.computeIfAbsent(ds.group(1), k -> new TreeSet<>()).add(at.group(1));
    }
    // Macro definitions are removed; aapt v1 has no <macro>.
    s = mp.matcher(s).replaceAll("");
    // inline @macro/x references (macros may reference other macros)
    for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
      Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
      StringBuilder sb = new StringBuilder();
      while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
      m.appendTail(sb); s = sb.toString();
    }
    // aapt2 accepts fraction values in <dimen>; aapt v1 needs an explicit format
    s = s.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%p?)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
    // aapt2-only shorthand <id name="x"/> -> <item type="id" name="x"/>
    s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
    // aapt v1 rejects a format on a reference to a framework attr (<attr format=".." name="android:x"/>)
    s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
    // Same with the format after the name.
    s = s.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
    // Self-closing references to the API 30+ attrs, as in a declare-styleable.
    s = s.replaceAll("<attr name=\"android:(" + NEW_ATTRS + ")\"\\s*/>", "");
    // Style items that set these attrs, together with their value.
    s = s.replaceAll("(?s)<item name=\"android:(" + NEW_ATTRS + ")\">.*?</item>", "");
    // Plain attributes in layouts or drawables, e.g. android:lStar="0.5".
    s = s.replaceAll("\\s+android:(" + NEW_ATTRS + ")=\"[^\"]*\"", "");
    return s;
  }

  /** Unzips each AAR into aarDir/<name>/ and the classes of its classes.jar + libs/*.jar into classesOut. */
  static void unpackAars(Path aarFiles, Path aarDir, Path classesOut) throws IOException {
    List<Path> aars;
    try (Stream<Path> s = Files.list(aarFiles)) { aars = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    for (Path aar : aars) {
      Path d = aarDir.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
      // unzip closes this stream through its ZipInputStream.
      unzip(Files.newInputStream(aar), d, null);
      List<Path> jars = new ArrayList<>();
      if (Files.exists(d.resolve("classes.jar"))) jars.add(d.resolve("classes.jar"));
      if (Files.isDirectory(d.resolve("libs"))) try (Stream<Path> s = Files.list(d.resolve("libs"))) { s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add); }
      // Multi-release and module-info entries are left out; classes from later jars overwrite
      // same-named ones.
      for (Path j : jars) unzip(Files.newInputStream(j), classesOut, n -> !n.equals("META-INF/MANIFEST.MF") && !n.endsWith("module-info.class") && !n.startsWith("META-INF/versions/"));
    }
  }
  static void unzip(InputStream in, Path dest, java.util.function.Predicate<String> keep) throws IOException {
    try (java.util.zip.ZipInputStream z = new java.util.zip.ZipInputStream(in)) {
      for (java.util.zip.ZipEntry e; (e = z.getNextEntry()) != null; ) {
        if (e.isDirectory() || (keep != null && !keep.test(e.getName()))) continue;
        // Entries whose path leads outside dest, e.g. via ../, are skipped.
        Path o = dest.resolve(e.getName()).normalize();
        if (!o.startsWith(dest)) continue;
        Files.createDirectories(o.getParent());
        Files.copy(z, o, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void writePublicXml(String rJavas, Path res) throws IOException {
    Set<String> styles = new HashSet<>(), defined = new HashSet<>();
    Pattern vp = Pattern.compile("<(string-array|integer-array|string|color|dimen|bool|integer|style|array|plurals|attr|declare-styleable|item)\\b[^>]*?name=\"([^\"]+)\"[^>]*>");
    for (Path f : xmlFilesAndOthers(res)) {
      // The type is the dir name before the first qualifier: drawable-hdpi gives drawable.
      String dir = f.getParent().getFileName().toString(), base = dir.split("-")[0];
      if (base.equals("values")) {
        Matcher m = vp.matcher(read(f));
        while (m.find()) {
          String t = m.group(1), n = m.group(2);
          Matcher ty = Pattern.compile("type=\"(\\w+)\"").matcher(m.group(0));
          // An <item> without type=, such as a style item, names no resource.
          if (t.equals("item")) { if (!ty.find()) continue; t = ty.group(1); }
          if (t.endsWith("array")) t = "array";
          if (t.equals("style")) styles.add(n);
          // Dots become underscores to match R field names.
          defined.add(t + "/" + n.replace('.', '_'));
        }
      } else defined.add(base + "/" + f.getFileName().toString().replaceAll("\\..*$", ""));
    }
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    Set<String> done = new HashSet<>();
    boolean anchorTaken = false;
    for (String rJava : rJavas.split(",")) {
      String type = null;
      for (String line : Files.readAllLines(Paths.get(rJava))) {
        Matcher c = Pattern.compile("static final class (\\w+)").matcher(line);
        if (c.find()) { type = c.group(1); continue; }
        Matcher f = Pattern.compile("public static (?:final )?int (\\w+) = (0x[0-9a-fA-F]+|\\d+);").matcher(line);
        if (type == null || type.equals("styleable") || !f.find()) continue;
        // Accepts both hex and decimal ids.
        String name = f.group(1); long id = f.group(2).startsWith("0x") ? Long.parseLong(f.group(2).substring(2), 16) : Long.parseLong(f.group(2));
        // Bits 16-23 are the type id: 0x7f010005 has type 0x01, which aapt v1 needs to be attr.
        if ((id >> 16 & 0xff) == 1 && !type.equals("attr"))
          throw new IllegalStateException("R." + type + "." + name + " = 0x" + Long.toHexString(id) + ": aapt v1 requires type id 0x01 to be"
              + " 'attr' (LOG_ALWAYS_FATAL 'First type is not attr!'); renumber this type in R.java (e.g. to an unused type id)");
        // An entry found in several R files is emitted once, with the first file's id.
        if (!done.add(type + "/" + name)) continue;
        // Names the app does not define are skipped, except drawables and mipmaps; ids need no
        // resource because they are declared below.
        if (!type.equals("id") && !defined.contains(type + "/" + name)) {
          if (!type.equals("drawable") && !type.equals("mipmap")) continue;
          // art the app lacks: a blank placeholder in the build's copy keeps its id from going to a library resource
          Path blank = res.resolve(type + "/" + name + ".xml");
          Files.createDirectories(blank.getParent());
          Files.writeString(blank, "<shape xmlns:android=\"http://schemas.android.com/apk/res/android\"/>\n");
        }
        // R has Theme_App; public.xml needs the resource name Theme.App.
        if (type.equals("style")) for (String s : styles) if (s.replace('.', '_').equals(name)) name = s;
        if (type.equals("id")) sb.append(String.format("  <item type=\"id\" name=\"%s\"/>%n", name)); // aapt v1 needs ids defined in values
        sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
        // By the check above, an app resource at 0x7f010000 is an attr, so no anchor is needed.
        if (id == 0x7f010000L) anchorTaken = true;
      }
    }
    // make sure 'attr' gets type id 0x01 (aapt v1 aborts otherwise): anchor one app attr there
    if (!anchorTaken) sb.append("  <attr name=\"aapt_v1_attr_anchor\" format=\"boolean\"/>\n  <public type=\"attr\" name=\"aapt_v1_attr_anchor\" id=\"0x7f010000\"/>\n");
    Files.createDirectories(res.resolve("values"));
    // Overwrites any public.xml copied from the app res.
    Files.writeString(res.resolve("values/public.xml"), sb.append("</resources>\n").toString());
  }

  static void addPkg(Path l, Set<String> pkgs) throws IOException {
    Path m = l.resolve("AndroidManifest.xml");
    if (!Files.exists(m)) return;
    Matcher x = Pattern.compile("package=\"([^\"]+)\"").matcher(read(m));
    // Only libraries with a res/ dir get an R class via --extra-packages.
    if (x.find() && Files.isDirectory(l.resolve("res"))) pkgs.add(x.group(1));
  }
  static List<Path> xmlFiles(Path d) throws IOException {
    return xmlFilesAndOthers(d).stream().filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
  }
  static List<Path> xmlFilesAndOthers(Path d) throws IOException {
    if (!Files.isDirectory(d)) return List.of();
    // A missing dir gives an empty list; sorted for a stable order.
    try (Stream<Path> s = Files.walk(d)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
  }
  static String read(Path f) throws IOException { return Files.readString(f, StandardCharsets.UTF_8); }
  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    // Reverse order deletes children before their dirs.
    try (Stream<Path> s = Files.walk(d)) { for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p); }
  }
}
