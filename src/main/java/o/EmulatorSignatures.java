package o;

/**
 * The emulator signatures o.EmulatorDetector looks for (Google service flags, package names, file paths by
 * detection code). They are hidden values of the first commit, whose table is not in this build: loading this
 * class throws, and the detection ends here.
 */
final class EmulatorSignatures {
    static final boolean[] googleServiceFlags = hidden();
    static final String[] packageNames = hidden();
    static final String[] paths2002 = hidden();
    static final String[] paths2003 = hidden();
    static final String[] paths2004 = hidden();
    static final String[] paths2005 = hidden();

    private EmulatorSignatures() {
    }

    private static <T> T hidden() {
        throw new IllegalStateException("The emulator signatures are hidden values not in this build");
    }
}
