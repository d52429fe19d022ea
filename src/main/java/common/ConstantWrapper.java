package common;

/**
 * A piece of the hidden salt length, iteration count and key length of
 * hr.telleza.android.crypto.PbkdfKeyDeriver. Hidden pieces are not in this build: it throws, decoding nothing.
 */
public final class ConstantWrapper {
    public ConstantWrapper(ConstantLayer inner) {
        throw new IllegalStateException("hidden value piece is not in this build");
    }
}
