package app;

import java.util.HashMap;
import java.util.Map;

/**
 * Resolves classes named by numbers for the call sites that invoke them reflectively. The names
 * are hidden and not in this build, so each lookup throws; the cache stays empty.
 */
public final class ReflectionRegistry {
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    private ReflectionRegistry() {
    }

    public static Object resolveClass(int index, char key, int length) {
        throw new IllegalStateException("hidden class " + index + " is not in this build");
    }
}
