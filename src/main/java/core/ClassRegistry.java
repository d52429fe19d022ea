package core;

import java.util.HashMap;
import java.util.Map;

/**
 * The methods that hr.telleza.android.crypto.AesCipher2's hidden-string decoder calls reflectively (methodCache, by
 * call site) and their classes: the table is not in this build, each lookup throws.
 */
public final class ClassRegistry {
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    private ClassRegistry() {
    }

    public static Object load(int id, char key, int length) {
        throw new IllegalStateException("hidden class " + id + " is not in this build");
    }
}
