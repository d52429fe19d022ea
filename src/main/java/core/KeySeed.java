package core;

/** The start of hr.telleza.android.crypto.AesCipher2's hidden key chain: not in this build, it throws. */
public final class KeySeed {
    private KeySeed() {
    }

    public static KeySeed create() {
        throw common.StringChain.hidden(KeySeed.class);
    }
}
