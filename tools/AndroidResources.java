// Android resource step for a plain-Maven Android build (no Gradle, no SDK).
// Run by maven-antrun-plugin in generate-sources as a single-file Java program:
//   java tools/AndroidResources.java BASEDIR BUILD_DIR FRAMEWORK_APK APP_R_MODE
// FRAMEWORK_APK: what aapt links against (-I): target/framework/android-all-14.jar (API 34,
// copied by maven-dependency-plugin) or Debian's framework-res.apk (API 29, see toolchain.md).
// Input: maven-dependency-plugin:copy-dependencies has copied every AAR into
//   BUILD_DIR/aar-files/<scope>/<groupId>.<artifactId>-<version>.aar
// It then
//  1. unzips each AAR into BUILD_DIR/aar/<scope>/<name>/ and unzips its classes.jar
//     (+ libs/*.jar) into BUILD_DIR/classes (compile/runtime scope) or
//     BUILD_DIR/test-classes (test scope): both are on Maven's class paths;
//  2. rewrites the AARs' res/ for aapt 1 (they were written for aapt2):
//     <macro> expanded, <id name=x/> -> <item type="id">, "@id/ -> "@+id/ in
//     layouts (forward refs), <dimen>30%</dimen> -> fraction item, format= dropped from
//     android: attrs in <declare-styleable>, and (with a framework older than an
//     attribute) references to framework attributes it lacks removed;
//  3. runs aapt 1 over src/main/res + every AAR res/ -> R.java for the app package,
//     R.txt and the resource apk; then writes R.java for each AAR package with resources
//     (only the fields its own R.txt names, with the ids aapt gave them). Skipped when
//     nothing it reads changed;
//  4. writes com/android/tools/test_config.properties (Robolectric 4.18.1 reads
//     android_merged_manifest, android_resource_apk, android_custom_package).
// APP_R_MODE: "generated" keeps aapt's R.java for the app package; "source" deletes
// it because the app ships its own R (ids pinned by res/values/public.xml).

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class AndroidResources {
  static Path base, build, classes, testClasses, aarDir, gen, apk;

  public static void main(String[] a) throws Exception {
    base = Paths.get(a[0]).toAbsolutePath();
    build = Paths.get(a[1]).toAbsolutePath();
    String framework = a[2];
    String appRMode = a.length > 3 ? a[3] : "generated";
    String typeSwap = a.length > 4 ? a[4] : "";
    classes = build.resolve("classes");
    testClasses = build.resolve("test-classes");
    aarDir = build.resolve("aar");
    gen = build.resolve("generated-sources/r");
    apk = build.resolve("app-resources.ap_");
    Path manifest = base.resolve("src/main/AndroidManifest.xml");
    try {
      new ProcessBuilder("aapt", "v").redirectErrorStream(true).start().waitFor();
    } catch (IOException e) {
      fail("aapt not found on PATH: apt-get update && apt-get install -y aapt");
    }
    if (!Files.isRegularFile(Paths.get(framework)))
      fail("framework " + framework + " not found (android-all-14.jar comes from the pom's copy-framework"
          + " execution; Debian's framework-res.apk from apt-get install -y android-framework-res)");

    // ---- 1. unpack AARs (only when the set of AARs or the framework changed) ----
    Path files = build.resolve("aar-files");
    List<Path> aars = new ArrayList<>();
    if (Files.isDirectory(files))
      try (Stream<Path> s = Files.walk(files)) {
        s.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(aars::add);
      }
    // the AAR res/ is rewritten for one framework: a change of either redoes the unpack
    String list = framework + "\n" + aars.stream().map(p -> files.relativize(p).toString()).collect(Collectors.joining("\n"));
    Path stamp = aarDir.resolve(".stamp");
    // markers inside the class folders: a deleted target/classes or target/test-classes re-unpacks
    Path mainMark = classes.resolve("META-INF/aar-classes.stamp"), testMark = testClasses.resolve("META-INF/aar-classes.stamp");
    boolean fresh = !(Files.exists(stamp) && Files.readString(stamp).equals(list)
        && Files.exists(mainMark) && Files.exists(testMark));
    if (fresh) {
      deleteTree(aarDir);
      List<String> mainEntries = new ArrayList<>();
      for (Path aar : aars) {
        String scope = aar.getParent().getFileName().toString();
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dest = aarDir.resolve(scope).resolve(name);
        unzip(aar, dest);
        Path out = scope.equals("test") ? testClasses : classes;
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dest.resolve("classes.jar"))) jars.add(dest.resolve("classes.jar"));
        if (Files.isDirectory(dest.resolve("libs")))
          try (Stream<Path> s = Files.list(dest.resolve("libs"))) {
            s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
          }
        for (Path j : jars) {
          List<String> names = unzip(j, out);
          if (out == classes) mainEntries.addAll(names);
        }
      }
      Files.createDirectories(aarDir);
      for (Path m : List.of(mainMark, testMark)) {
        Files.createDirectories(m.getParent());
        Files.writeString(m, list);
      }
      // tools/Sources.java keeps these and drops every other class from target/classes
      Files.write(classes.resolve("META-INF/aar-classes.list"), mainEntries);
    }

    // ---- 2. library res dirs (shipping scopes only) and their packages ----
    List<Path> libDirs = new ArrayList<>();
    for (String scope : List.of("compile", "runtime"))
      if (Files.isDirectory(aarDir.resolve(scope)))
        try (Stream<Path> s = Files.list(aarDir.resolve(scope))) {
          s.filter(Files::isDirectory).sorted().forEach(libDirs::add);
        }
    List<Path> resDirs = new ArrayList<>();
    Path appRes = base.resolve("src/main/res");
    resDirs.add(appRes);
    Map<String, List<Path>> libRtxt = new TreeMap<>(); // package -> R.txt files naming its R fields
    String appPkg = packageOf(manifest);
    for (Path d : libDirs) {
      Path res = d.resolve("res");
      if (Files.isDirectory(res) && !isEmptyDir(res)) resDirs.add(res);
      Path rtxt = d.resolve("R.txt");
      if (Files.exists(rtxt) && Files.size(rtxt) > 0)
        libRtxt.computeIfAbsent(packageOf(d.resolve("AndroidManifest.xml")), k -> new ArrayList<>()).add(rtxt);
    }
    libRtxt.remove(appPkg);
    if (fresh) {
      fixForAapt1(resDirs.subList(1, resDirs.size()), framework);
      Files.writeString(stamp, list);
    }

    // ---- 3. aapt (skipped when nothing it reads changed) ----
    Path assets = base.resolve("src/main/assets");
    Path rtxtOut = build.resolve("R.txt");
    Path aaptStamp = build.resolve("aapt.stamp");
    String key = String.join("|", framework, appRMode, typeSwap, list);
    long newest = Math.max(newestMtime(appRes), Math.max(newestMtime(assets), Math.max(
        Files.getLastModifiedTime(manifest).toMillis(), Files.getLastModifiedTime(Paths.get(a[2])).toMillis())));
    newest = Math.max(newest, newestMtime(base.resolve("tools/AndroidResources.java"))); // this tool
    boolean upToDate = !fresh && Files.exists(apk) && Files.exists(rtxtOut) && Files.exists(aaptStamp)
        && Files.readString(aaptStamp).equals(key) && Files.getLastModifiedTime(apk).toMillis() > newest
        && Files.isDirectory(gen);
    if (!upToDate) {
      deleteTree(gen);
      Files.createDirectories(gen);
      List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-crunch",
          "-M", manifest.toString(), "-I", framework));
      for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
      if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
      // -m -J: R.java for the app package only (aapt's --extra-packages would write the
      // full R again for every library: 26 x 2.4 MB here); library R classes come from R.txt below
      cmd.addAll(List.of("-m", "-J", gen.toString(), "--output-text-symbols", build.toString(), "-F", apk.toString()));
      System.out.println("[android-resources] " + String.join(" ", cmd));
      Process p = new ProcessBuilder(cmd).inheritIO().start();
      if (p.waitFor() != 0) fail("aapt failed");
      if (!typeSwap.isEmpty()) TypeSwap.apply(typeSwap, apk, rtxtOut);
      int missing = writeLibraryRs(rtxtOut, libRtxt);
      if (appRMode.equals("source")) Files.deleteIfExists(gen.resolve(appPkg.replace('.', '/')).resolve("R.java"));
      Files.writeString(aaptStamp, key);
      if (missing > 0)
        System.out.println("[android-resources] WARNING: " + missing + " library R fields have no resource in the apk");
    }

    // ---- 4. Robolectric's build-system properties ----
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg, "android_merged_manifest=" + manifest + "\n"
        + "android_resource_apk=" + apk + "\n"
        + "android_custom_package=" + appPkg + "\n");
    long rFiles;
    try (Stream<Path> s = Files.walk(gen)) { rFiles = s.filter(x -> x.endsWith("R.java")).count(); }
    System.out.println("[android-resources] " + (resDirs.size() - 1) + " AAR res dirs, " + rFiles
        + " R.java, " + Files.size(apk) + " bytes in " + build.relativize(apk)
        + (upToDate ? " (up to date)" : fresh ? "" : " (AARs unchanged)"));
  }

  // ---------------------------------------------------------------- library R classes
  /** Writes R.java for each library package with the fields its own R.txt names and the
   *  final ids aapt gave them (R.txt of the app). Returns the count of names not found. */
  static int writeLibraryRs(Path appRtxt, Map<String, List<Path>> libRtxt) throws IOException {
    Map<String, String> ids = new HashMap<>(); // "type name" -> value text
    Map<String, String> kinds = new HashMap<>();
    for (String line : Files.readAllLines(appRtxt)) {
      String[] f = line.split(" ", 4);
      if (f.length < 4) continue;
      ids.put(f[1] + " " + f[2], f[3]);
      kinds.put(f[1] + " " + f[2], f[0]);
    }
    int missing = 0;
    for (Map.Entry<String, List<Path>> e : libRtxt.entrySet()) {
      if (hasRSource(e.getKey())) continue; // the app ships this package's R (decompiled): keep it
      TreeMap<String, TreeMap<String, String>> byType = new TreeMap<>();
      for (Path r : e.getValue())
        for (String line : Files.readAllLines(r)) {
          String[] f = line.split(" ", 4);
          if (f.length < 4) continue;
          String k = f[1] + " " + f[2];
          String v = ids.get(k);
          if (v == null) { missing++; continue; }
          String decl = kinds.get(k).equals("int[]")
              ? "public static final int[] " + f[2] + " = " + v + ";"
              : "public static final int " + f[2] + " = " + v + ";";
          byType.computeIfAbsent(f[1], t -> new TreeMap<>()).put(f[2], decl);
        }
      StringBuilder sb = new StringBuilder("/* generated by tools/AndroidResources.java from R.txt */\npackage ")
          .append(e.getKey()).append(";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, TreeMap<String, String>> t : byType.entrySet()) {
        sb.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n");
        for (String decl : t.getValue().values()) sb.append("    ").append(decl).append('\n');
        sb.append("  }\n");
      }
      sb.append("}\n");
      Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, sb.toString());
    }
    return missing;
  }

  static boolean hasRSource(String pkg) throws IOException {
    Path dir = base.resolve("src/main/java").resolve(pkg.replace('.', '/'));
    if (!Files.isDirectory(dir)) return false;
    try (Stream<Path> s = Files.list(dir)) {
      return s.anyMatch(p -> p.getFileName().toString().matches("R(\\$\\w+)?\\.java"));
    }
  }

  static long newestMtime(Path dir) throws IOException {
    if (!Files.exists(dir)) return 0;
    try (Stream<Path> s = Files.walk(dir)) {
      return s.mapToLong(p -> { try { return Files.getLastModifiedTime(p).toMillis(); } catch (IOException x) { return 0; } })
          .max().orElse(0);
    }
  }

  // ---------------------------------------------------------------- aapt 1 fixes
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
  static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
  static final Pattern ANDROID_ATTR_WITH_FORMAT =
      Pattern.compile("<attr\\s+(?:format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"|name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\")\\s*/>");

  static void fixForAapt1(List<Path> resDirs, String framework) throws IOException {
    // resources qualified for a newer API than the framework we link against (e.g. color-v31
    // with android:lStar / @android:color/system_* against Debian's API 29 framework-res.apk)
    // cannot be linked by aapt: drop them (the device/Robolectric falls back to older ones)
    int api = frameworkApi(framework);
    Pattern vq = Pattern.compile("-v(\\d+)(?:-|$)");
    for (Path r : resDirs)
      try (Stream<Path> s = Files.list(r)) {
        for (Path d : s.collect(Collectors.toList())) {
          Matcher m = vq.matcher(d.getFileName().toString());
          if (m.find() && Integer.parseInt(m.group(1)) > api) deleteTree(d);
        }
      }
    List<Path> xmls = new ArrayList<>();
    for (Path r : resDirs)
      try (Stream<Path> s = Files.walk(r)) {
        s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add);
      }
    // macros (aapt2 only): collect, drop, then substitute @macro/name everywhere
    Map<String, String> macros = new HashMap<>();
    for (Path x : xmls) {
      if (!x.getParent().getFileName().toString().startsWith("values")) continue;
      String s = Files.readString(x);
      if (!s.contains("<macro")) continue;
      Matcher m = MACRO.matcher(s);
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
      Files.writeString(x, MACRO.matcher(s).replaceAll(""));
    }
    for (int i = 0; i < 5; i++) // macros may name macros
      for (Map.Entry<String, String> e : macros.entrySet())
        if (e.getValue().startsWith("@macro/")) e.setValue(macros.getOrDefault(e.getValue().substring(7), e.getValue()));
    Set<String> frameworkAttrs = frameworkAttrs(framework);
    for (Path x : xmls) {
      String s = Files.readString(x), t = s;
      if (t.contains("@macro/")) {
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        m.appendTail(sb);
        t = sb.toString();
      }
      if (!x.getParent().getFileName().toString().startsWith("values")) {
        // aapt2 accepts a forward @id/x before the @+id/x that defines it; aapt 1 does not
        t = t.replace("=\"@id/", "=\"@+id/");
      } else {
        t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
        // aapt2 takes a percentage in <dimen>; aapt 1 only as an explicit fraction item
        t = DIMEN_FRACTION.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        Matcher m = STYLEABLE.matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
          String body = ANDROID_ATTR_WITH_FORMAT.matcher(m.group(2)).replaceAll(r ->
              "<attr name=\"" + (r.group(1) != null ? r.group(1) : r.group(2)) + "\"/>");
          // aapt 1 rejects an attr listed twice in one styleable
          Set<String> seen = new HashSet<>();
          Matcher am = Pattern.compile("<attr\\s+name=\"([^\"]+)\"\\s*/>").matcher(body);
          StringBuilder b2 = new StringBuilder();
          while (am.find()) {
            String n = am.group(1);
            boolean drop = !seen.add(n)
                || (n.startsWith("android:") && frameworkAttrs != null && !frameworkAttrs.contains(n.substring(8)));
            am.appendReplacement(b2, drop ? "" : Matcher.quoteReplacement(am.group()));
          }
          am.appendTail(b2);
          m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + b2 + m.group(3)));
        }
        m.appendTail(sb);
        t = sb.toString();
      }
      if (!t.equals(s)) Files.writeString(x, t);
    }
  }

  /** API level of the framework apk: its manifest's versionCode (29 for Debian's, 34 for android-all 14). */
  static int frameworkApi(String framework) {
    try {
      Process p = new ProcessBuilder("aapt", "dump", "xmltree", framework, "AndroidManifest.xml").redirectErrorStream(true).start();
      String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      p.waitFor();
      Matcher m = Pattern.compile("android:versionCode\\(0x0101021b\\)=\\(type 0x10\\)0x([0-9a-f]+)").matcher(out);
      return m.find() ? Integer.parseInt(m.group(1), 16) : 1000;
    } catch (Exception e) {
      return 1000;
    }
  }

  /** Public attr names of the framework apk (aapt dump resources), or null if unknown. */
  static Set<String> frameworkAttrs(String framework) {
    try {
      Process p = new ProcessBuilder("aapt", "dump", "resources", framework).redirectErrorStream(true).start();
      Set<String> out = new HashSet<>();
      Pattern spec = Pattern.compile("spec resource 0x0101[0-9a-f]{4} android:attr/(\\S+):");
      try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
        for (String line; (line = r.readLine()) != null; ) {
          Matcher m = spec.matcher(line);
          if (m.find()) out.add(m.group(1));
        }
      }
      p.waitFor();
      return out.isEmpty() ? null : out;
    } catch (Exception e) {
      return null;
    }
  }

  // ---------------------------------------------------------------- helpers
  static String packageOf(Path manifest) throws IOException {
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    if (!m.find()) fail("no package in " + manifest);
    return m.group(1);
  }

  static boolean isEmptyDir(Path d) throws IOException {
    try (Stream<Path> s = Files.list(d)) { return s.findAny().isEmpty(); }
  }

  static List<String> unzip(Path zip, Path dest) throws IOException {
    List<String> names = new ArrayList<>();
    Files.createDirectories(dest);
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (e.getName().equals("META-INF/MANIFEST.MF")) continue;
        Path out = dest.resolve(e.getName()).normalize();
        if (!out.startsWith(dest)) continue; // zip-slip guard
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        names.add(e.getName());
      }
    }
    return names;
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }

  static void fail(String msg) {
    System.err.println("[android-resources] ERROR: " + msg);
    System.exit(1);
  }
}

/**
 * aapt 1 insists that attr is the package's first type (0x7f01), while the code's R classes number
 * another type there (anim) and attr elsewhere. public.xml gives the two types each other's type byte;
 * this then swaps the bytes back in the resource apk (resources.arsc and every compiled XML) and in
 * R.txt, so that every id matches the code's R. SPEC is "01:04": the two type bytes of package 0x7f.
 */
class TypeSwap {
  static int a, b;

  static int map(int id) {
    if ((id >>> 24) != 0x7f) return id;
    int t = (id >>> 16) & 0xff;
    return t == a ? (id & 0xff00ffff) | (b << 16) : t == b ? (id & 0xff00ffff) | (a << 16) : id;
  }

  static void apply(String spec, Path apk, Path rtxt) throws IOException {
    String[] p = spec.split(":");
    a = Integer.parseInt(p[0], 16);
    b = Integer.parseInt(p[1], 16);
    // R.txt: every 0x7f.. number
    Matcher m = Pattern.compile("0x7f[0-9a-f]{6}").matcher(Files.readString(rtxt));
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, String.format("0x%08x", map((int) Long.parseLong(m.group().substring(2), 16))));
    m.appendTail(sb);
    Files.writeString(rtxt, sb.toString());
    // the apk: rewrite resources.arsc and binary XML entries
    Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(apk)));
         ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(Files.newOutputStream(tmp)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        byte[] data = in.readAllBytes();
        if (e.getName().equals("resources.arsc")) table(ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN));
        else if (e.getName().endsWith(".xml") && data.length > 8 && data[0] == 3 && data[1] == 0)
          xml(ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN), 0, data.length);
        ZipEntry o = new ZipEntry(e.getName());
        if (e.getMethod() == ZipEntry.STORED) {
          o.setMethod(ZipEntry.STORED);
          o.setSize(data.length);
          CRC32 crc = new CRC32();
          crc.update(data);
          o.setCrc(crc.getValue());
        }
        out.putNextEntry(o);
        out.write(data);
        out.closeEntry();
      }
    }
    Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
  }

  static void value(ByteBuffer buf, int at) { // Res_value at 'at': size(2) res0(1) type(1) data(4)
    int type = buf.get(at + 3) & 0xff;
    if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) buf.putInt(at + 4, map(buf.getInt(at + 4)));
  }

  static void table(ByteBuffer buf) {
    int headerSize = buf.getShort(2) & 0xffff, size = buf.getInt(4);
    for (int at = headerSize; at < size; ) {
      int type = buf.getShort(at) & 0xffff, csize = buf.getInt(at + 4);
      if (type == 0x0200 && buf.getInt(at + 8) == 0x7f) pkg(buf, at, csize);
      at += csize;
    }
  }

  static void pkg(ByteBuffer buf, int start, int size) {
    int headerSize = buf.getShort(start + 2) & 0xffff;
    int typeStrings = start + buf.getInt(start + 268);
    // type names: swap the offsets of entries a-1 and b-1 in the type string pool
    int poolHeader = buf.getShort(typeStrings + 2) & 0xffff;
    int oa = typeStrings + poolHeader + 4 * (a - 1), ob = typeStrings + poolHeader + 4 * (b - 1);
    int va = buf.getInt(oa);
    buf.putInt(oa, buf.getInt(ob));
    buf.putInt(ob, va);
    for (int at = start + headerSize; at < start + size; ) {
      int type = buf.getShort(at) & 0xffff, hsize = buf.getShort(at + 2) & 0xffff, csize = buf.getInt(at + 4);
      if (type == 0x0202 || type == 0x0201) { // type spec / type: id byte
        int id = buf.get(at + 8) & 0xff;
        buf.put(at + 8, (byte) (id == a ? b : id == b ? a : id));
      }
      if (type == 0x0201) {
        int count = buf.getInt(at + 12), entriesStart = at + buf.getInt(at + 16);
        for (int i = 0; i < count; i++) {
          int off = buf.getInt(at + hsize + 4 * i);
          if (off == -1) continue;
          int e = entriesStart + off;
          int esize = buf.getShort(e) & 0xffff, flags = buf.getShort(e + 2) & 0xffff;
          if ((flags & 1) == 0) { value(buf, e + esize); continue; }
          buf.putInt(e + 8, map(buf.getInt(e + 8))); // parent
          int n = buf.getInt(e + 12);
          for (int k = 0, mp = e + esize; k < n; k++, mp += 12) {
            buf.putInt(mp, map(buf.getInt(mp))); // attribute name
            value(buf, mp + 4);
          }
        }
      }
      at += csize;
    }
  }

  static void xml(ByteBuffer buf, int start, int end) {
    int at = start + (buf.getShort(start + 2) & 0xffff);
    while (at < end) {
      int type = buf.getShort(at) & 0xffff, hsize = buf.getShort(at + 2) & 0xffff, csize = buf.getInt(at + 4);
      if (type == 0x0180) // resource map: one id per attribute name
        for (int p = at + hsize; p < at + csize; p += 4) buf.putInt(p, map(buf.getInt(p)));
      else if (type == 0x0102) { // start element
        int ext = at + hsize;
        int attrStart = buf.getShort(ext + 8) & 0xffff, attrSize = buf.getShort(ext + 10) & 0xffff;
        int count = buf.getShort(ext + 12) & 0xffff;
        for (int i = 0; i < count; i++) value(buf, ext + attrStart + i * attrSize + 12);
      } else if (type == 0x0104) value(buf, at + hsize + 4); // CDATA typed value
      at += csize;
    }
  }
}
