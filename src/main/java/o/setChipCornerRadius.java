package o;

/**
 * The state of hr.telleza.android.crypto.SecureFileStore2's hidden-string decoder (core.CipherState under other names):
 * its position and the two halves of a block; the key schedule and rounds are hidden, not in this build: they throw.
 */
public final class setChipCornerRadius {
    public int IconCompatParcelizer;
    public int RemoteActionCompatParcelizer;
    public int write;

    public static void IconCompatParcelizer(int[] keys) {
        throw new IllegalStateException("the hidden decoder's key schedule is not in this build");
    }

    public static int read(int value) {
        throw new IllegalStateException("the hidden decoder's round is not in this build");
    }
}
