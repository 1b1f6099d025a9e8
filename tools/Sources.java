// Source step of the build: the set of files both compilers see.
// Run by maven-antrun-plugin in generate-sources as a single-file Java program:
//   java tools/Sources.java BASEDIR BUILD_DIR IGNORE_LIST
// Copies src/main/java and stubs/ into BUILD_DIR/build-src, leaving out every file that
// sources-left-out.txt names (Ant-style patterns relative to src/main/java and stubs/: `**`
// any folders, `*` and `?` within a name, a trailing `/` means the whole folder; `#` comments).
// With IGNORE_LIST=true only the entries marked "out for good" are left out (the full report). Writes the list of copied files
// to BUILD_DIR/build-sources.txt, and drops from BUILD_DIR/classes every class that the last
// build compiled (AAR classes, listed in META-INF/aar-classes.list, stay), so that no class of a
// file now left out lingers there.

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

public class Sources {
  public static void main(String[] a) throws Exception {
    Path base = Paths.get(a[0]).toAbsolutePath(), build = Paths.get(a[1]).toAbsolutePath();
    boolean ignore = a.length > 2 && a[2].equals("true");
    List<Pattern> out = new ArrayList<>();
    Path list = base.resolve("sources-left-out.txt");
    // Entries between the lines "# Out for good" and "# End of out for good" (second copies of a class, copies of a
    // served library's class) stay out of the full report too, so that their redeclarations do not count.
    if (Files.exists(list)) {
      boolean forGood = false;
      for (String line : Files.readAllLines(list)) {
        if (line.startsWith("# Out for good")) forGood = true;
        if (line.startsWith("# End of out for good")) forGood = false;
        String l = line.replaceFirst("#.*", "").trim();
        if (!l.isEmpty() && (!ignore || forGood)) out.add(antPattern(l));
      }
    }
    Path dest = build.resolve("build-src");
    deleteTree(dest);
    List<String> kept = new ArrayList<>();
    int left = 0;
    for (String root : List.of("src/main/java", "stubs")) {
      Path dir = base.resolve(root);
      if (!Files.isDirectory(dir)) continue;
      List<Path> files;
      try (Stream<Path> s = Files.walk(dir)) {
        files = s.filter(p -> p.toString().endsWith(".java") || p.toString().endsWith(".kt")).sorted()
            .collect(Collectors.toList());
      }
      for (Path f : files) {
        String rel = dir.relativize(f).toString().replace(File.separatorChar, '/');
        if (out.stream().anyMatch(p -> p.matcher(rel).matches())) { left++; continue; }
        Path to = dest.resolve(rel);
        Files.createDirectories(to.getParent());
        Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
        kept.add(root + "/" + rel);
      }
    }
    Files.createDirectories(dest);
    Files.write(build.resolve("build-sources.txt"), kept);
    dropCompiledClasses(build.resolve("classes"));
    System.out.println("[sources] " + kept.size() + " source files in the build, " + left + " left out"
        + (ignore ? " (left-out list ignored)" : ""));
  }

  /** Ant pattern -> regex: ** any folders, * and ? within one name, trailing / = whole folder. */
  static Pattern antPattern(String p) {
    if (p.endsWith("/")) p += "**";
    StringBuilder re = new StringBuilder();
    for (int i = 0; i < p.length(); i++) {
      char c = p.charAt(i);
      if (c == '*' && i + 1 < p.length() && p.charAt(i + 1) == '*') {
        boolean slash = i + 2 < p.length() && p.charAt(i + 2) == '/';
        re.append(slash ? "(?:.*/)?" : ".*");
        i += slash ? 2 : 1;
      } else if (c == '*') re.append("[^/]*");
      else if (c == '?') re.append("[^/]");
      else re.append(Pattern.quote(String.valueOf(c)));
    }
    return Pattern.compile(re.toString());
  }

  static void dropCompiledClasses(Path classes) throws IOException {
    Path aarList = classes.resolve("META-INF/aar-classes.list");
    if (!Files.exists(aarList)) return;
    Set<String> keep = new HashSet<>(Files.readAllLines(aarList));
    try (Stream<Path> s = Files.walk(classes)) {
      for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String rel = classes.relativize(p).toString().replace(File.separatorChar, '/');
        if ((rel.endsWith(".class") || rel.endsWith(".kotlin_module")) && !keep.contains(rel)) Files.delete(p);
      }
    }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
}
