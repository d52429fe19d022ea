/*
 * Holds named Callable instances in a HashMap, where registering an existing key replaces the
 * earlier callable.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class AnnotatedMethodMap {
    final Map callbacks;

    public final void register(String key, Callable value) {
        callbacks.put(key, value);
    }

    public AnnotatedMethodMap() {
        callbacks = new HashMap();
    }
}
