/*
 * Static lookup of a TransitionConfig for each key, read under a shared lock.
 */
package support;

import java.util.HashMap;
import java.util.Map;

public final class TransitionRegistry {
    private static final Object LOCK = new Object();
    private static final Map<Object, TransitionConfig> transitions = new HashMap<>();

    public static TransitionConfig get(Object obj) {
        TransitionConfig transition;
        synchronized (LOCK) {
            transition = transitions.get(obj);
        }
        // Unregistered keys yield TransitionConfig.DEFAULT, so callers do not get the map's null
        // miss.
        return transition == null ? TransitionConfig.DEFAULT : transition;
    }
}
