package support;

/** The start of hr.telleza.android.crypto.AesCipher's hidden iv chain: not in this build, it throws. */
public final class IvSeed {
    private IvSeed() {
    }

    public static IvSeed create() {
        throw common.StringChain.hidden(IvSeed.class);
    }
}
