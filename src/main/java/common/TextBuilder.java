package common;

/**
 * A piece of the hidden algorithm and charset names of hr.telleza.android.crypto.SignedTokenVerifier.
 * Hidden pieces are not in this build: it throws, decoding nothing.
 */
public final class TextBuilder {
    public TextBuilder(TextStage inner) {
        throw new IllegalStateException("hidden text piece is not in this build");
    }

    public TextBuilder(TextLayer inner) {
        throw new IllegalStateException("hidden text piece is not in this build");
    }

    public String build() {
        throw new IllegalStateException("hidden text piece is not in this build");
    }
}
