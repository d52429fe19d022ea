/*
 * A logger with a tag. A static listener set, seeded at class load with one listener, decides
 * whether log produces text. The message is built only when the level is at least logLevel and at
 * least one listener is registered.
 */
package app;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class TaggedLogger {
    /**
     * Iteration uses a snapshot, so listeners can be added while log is looping over the set.
     */
    private static Set<Listener> registeredListeners = new CopyOnWriteArraySet();
    private static int logLevel = 3;
    private static Listener staticListener = new Listener() {
    };
    private String tag;

    public interface Listener {
    }

    public static TaggedLogger create(String str) {
        return new TaggedLogger(str);
    }

    private TaggedLogger(String str) {
        this.tag = str;
    }

    static {
        registeredListeners.add(staticListener);
    }

    public final String log(int i, Object... objArr) {
        boolean z = true;
        // For example, with logLevel 3, log(2, "a") returns null, while log(3, "a", null) returns
        // "a null", because each argument passes through String.valueOf and the joined text is
        // trimmed.
        if (logLevel > i || registeredListeners.size() <= 0) {
            z = false;
        }
        String str = null;
        if (z) {
            StringBuilder sb = new StringBuilder();
            for (Object obj : objArr) {
                if (obj instanceof Throwable) {
                    Throwable th = (Throwable) obj;
                }
                sb.append(String.valueOf(obj));
                sb.append(" ");
            }
            str = sb.toString().trim();
            for (Listener listener : registeredListeners) {
            }
        }
        return str;
    }
}
