package o;

/**
 * Debug switches the root detection reads before it logs; logging is off in this build.
 */
public final class DebugFlags {
    public static boolean logging = false;

    /** The debug switch o.TimeoutTimer reads before it logs; off in this build. */
    public static boolean enabled = false;

    private DebugFlags() {
    }
}
