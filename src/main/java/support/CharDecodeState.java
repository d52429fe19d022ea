package support;

/** The cursor of hr.telleza.android.crypto.SecureStore's hidden-string decoder; its packed table is hidden: preparing it throws. */
public final class CharDecodeState {
    public int index;
    public int offset;

    public static char[] prepare(long key, char[] input, int length) {
        throw new IllegalStateException("hidden strings are not decoded in this build");
    }
}
