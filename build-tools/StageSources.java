// Build step: copies the sources that are in the build into one folder that Kotlin and javac compile.
// Run as a single-file program (Java 11+):  java build-tools/StageSources.java key=value ...
//   roots=src/main/java,stubs   folders whose .java and .kt files are compiled
//   excluded=build-tools/excluded-sources.txt   paths (from the project root, one a line, # comments) left out
//   out=target/staged-src   the folder the compilers read (rewritten on every build)
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class StageSources {
    public static void main(String[] args) throws IOException {
        Map<String, String> o = new HashMap<>();
        for (String a : args) { int i = a.indexOf('='); if (i > 0) o.put(a.substring(0, i), a.substring(i + 1)); }
        Path base = Paths.get(o.getOrDefault("base", ".")).toAbsolutePath().normalize();
        Path out = base.resolve(o.getOrDefault("out", "target/staged-src"));
        Set<String> excluded = new HashSet<>();
        Path list = base.resolve(o.getOrDefault("excluded", "build-tools/excluded-sources.txt"));
        if (Files.exists(list))
            for (String line : Files.readAllLines(list)) {
                String l = line.strip();
                if (!l.isEmpty() && !l.startsWith("#")) excluded.add(l);
            }
        if (Files.exists(out))
            try (Stream<Path> s = Files.walk(out)) {
                for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
            }
        int copied = 0, left = 0;
        for (String r : o.getOrDefault("roots", "src/main/java").split(",")) {
            Path root = base.resolve(r.strip());
            if (!Files.isDirectory(root)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(root)) {
                files = s.filter(f -> f.toString().endsWith(".java") || f.toString().endsWith(".kt")).collect(Collectors.toList());
            }
            for (Path f : files) {
                if (excluded.contains(base.relativize(f).toString().replace('\\', '/'))) { left++; continue; }
                Path t = out.resolve(root.relativize(f));
                Files.createDirectories(t.getParent());
                Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
                copied++;
            }
        }
        System.out.println("[StageSources] " + copied + " sources in the build, " + left + " left out (" + list.getFileName() + ")");
    }
}
