package o;

/**
 * Debug switches the root detection reads before it logs; logging is off in this build.
 */
public final class DebugFlags {
    public static boolean logging = false;

    private DebugFlags() {
    }
}
