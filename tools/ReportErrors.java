// Groups compiler errors by file for tools/full-report:
//   java tools/ReportErrors.java KOTLIN_LOG JAVAC_LOG > target/full-report.txt
// KOTLIN_LOG: Maven's output ("[ERROR] file:///…/target/build-src/a/B.kt:3:5 message");
// JAVAC_LOG: javac's own output ("target/build-src/a/B.java:3: error: message").
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

public class ReportErrors {
  public static void main(String[] a) throws Exception {
    Pattern kt = Pattern.compile("^\\[ERROR\\] (?:file://)?\\S*?/build-src/(\\S+?\\.(?:kt|java)):(\\d+):(\\d+):? (.*)$");
    Pattern jv = Pattern.compile("^\\S*?build-src/(\\S+?\\.java):(\\d+): error: (.*)$");
    // Paths are relative to build-src; the TreeMap sorts files by path, and each LinkedHashSet
    // drops repeated "line: message" entries while keeping first-seen order.
    TreeMap<String, LinkedHashSet<String>> byFile = new TreeMap<>();
    for (String line : Files.readAllLines(Paths.get(a[0]))) {
      Matcher m = kt.matcher(line);
      // The column is matched but not kept, so one message reported at two columns of the same
      // line counts once.
      if (m.find()) byFile.computeIfAbsent(m.group(1), k -> new LinkedHashSet<>()).add(m.group(2) + ": " + m.group(4));
    }
    // A missing second argument or log file skips javac errors.
    if (a.length > 1 && Files.exists(Paths.get(a[1])))
      for (String line : Files.readAllLines(Paths.get(a[1]))) {
        Matcher m = jv.matcher(line);
        if (m.find()) byFile.computeIfAbsent(m.group(1), k -> new LinkedHashSet<>()).add(m.group(2) + ": " + m.group(3));
      }
    // Counts distinct entries, after duplicates were dropped.
    int n = byFile.values().stream().mapToInt(Set::size).sum();
    StringBuilder sb = new StringBuilder();
    sb.append(n).append(" errors in ").append(byFile.size()).append(" files\n");
    for (Map.Entry<String, LinkedHashSet<String>> e : byFile.entrySet()) {
      sb.append("\n").append(e.getKey()).append(" (").append(e.getValue().size()).append(")\n");
      for (String s : e.getValue()) sb.append("  ").append(s).append('\n');
    }
    System.out.print(sb);
  }
}
