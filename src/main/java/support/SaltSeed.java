package support;

/** The start of hr.telleza.android.crypto.SecureStore's hidden salt chain: not in this build, it throws. */
public final class SaltSeed {
    private SaltSeed() {
    }

    public static SaltSeed create() {
        throw common.StringChain.hidden(SaltSeed.class);
    }
}
