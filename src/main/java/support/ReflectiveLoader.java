package support;

import java.util.HashMap;
import java.util.Map;

/**
 * The classes that support.SecureRandomHolder's hidden-string decoder calls
 * reflectively, by number. Their table is not in this build: each lookup throws; the cache stays empty.
 */
public final class ReflectiveLoader {
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    private ReflectiveLoader() {
    }

    public static Object loadClass(int id, char key, int length) {
        throw new IllegalStateException("hidden class " + id + " is not in this build");
    }
}
