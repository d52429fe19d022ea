package o;

/**
 * The string codec: TableReader shares one instance process-wide, and the static members turn the
 * encoded texts of ResultCode and RootDetector back into strings. The key of that encoding is not in
 * this build, so those members throw.
 */
public abstract class StringCodec {
    public static StringCodec defaultInstance;

    public static String decode(String encoded) {
        throw hidden();
    }

    public static String decodeToString(String encoded) {
        throw hidden();
    }

    public static byte[] fromHex(String encoded) {
        throw hidden();
    }

    public static byte[] toBytes(String encoded) {
        throw hidden();
    }

    public static byte[] unscramble(byte[] encoded) {
        throw hidden();
    }

    public static byte[] deobfuscate(byte[] encoded) {
        throw hidden();
    }

    private static IllegalStateException hidden() {
        return new IllegalStateException("hidden string: its key is not in this build");
    }
}
