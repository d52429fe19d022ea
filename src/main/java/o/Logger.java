/*
 * Holds one process-wide logger. set replaces it, and get returns it, first creating a
 * DefaultLogger with level 3 if none was set. Both methods lock on LOCK.
 */
package o;

public abstract class Logger {
    private static final Object LOCK = new Object();
    private static volatile Logger logger;

    public static void set(Logger newLogger) {
        synchronized (LOCK) {
            logger = newLogger;
        }
    }

    // Prefixes the tag with "WM-" and keeps at most 20 characters of it.
    public static String tag(String str) {
        StringBuilder sb = new StringBuilder("WM-");
        int length = str.length();
        // Worked example: a 25-character tag keeps its first 20 characters, giving a 23-character
        // result. A 7-character tag is kept whole. A null tag throws NullPointerException.
        if (length >= 20) {
            sb.append(str.substring(0, 20));
        } else {
            sb.append(str);
        }
        return sb.toString();
    }

    public static Logger get() {
        Logger current;
        synchronized (LOCK) {
            if (logger == null) {
                logger = new DefaultLogger(3);
            }
            current = logger;
        }
        return current;
    }

    public static final class DefaultLogger extends Logger {
        private final int level;

        public DefaultLogger(int i) {
            this.level = i;
        }
    }
}
