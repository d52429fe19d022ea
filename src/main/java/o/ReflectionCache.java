package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns the numbers that obfuscated call sites pass into the classes they call reflectively. The table
 * that holds those classes is not in this build, so each lookup throws; the caches stay empty.
 */
public final class ReflectionCache {
    public static final Map<Integer, Object> methods = new HashMap<>();
    /** The same cache under the names other call sites use. */
    public static final Map<Integer, Object> cache = methods;
    public static final Map<Integer, Object> methodCache = methods;
    public static final Map<Integer, Object> members = methods;

    private ReflectionCache() {
    }

    public static Object loadClass(int id, char key, int length) {
        throw new IllegalStateException("hidden class " + id + " is not in this build");
    }

    /** The same lookup under the name other call sites use. */
    public static Object resolveClass(int id, char key, int length) {
        return loadClass(id, key, length);
    }
}
