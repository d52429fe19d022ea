package common;

import java.util.HashMap;
import java.util.Map;

/**
 * The classes that hr.telleza.android.crypto.SecureDataReader's and PbkdfKeyDeriver's hidden decoders call
 * reflectively, by number. Their table is not in this build: each lookup throws; the cache stays empty.
 */
public final class ReflectionCache {
    public static final Map<Integer, Object> cache = new HashMap<>();
    public static final Map<Integer, Object> methods = new HashMap<>();

    private ReflectionCache() {
    }

    public static Object loadClass(int id, char key, int length) {
        throw new IllegalStateException("hidden class " + id + " is not in this build");
    }
}
