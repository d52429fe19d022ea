package common;

/**
 * A piece of the hidden salt length, iteration count and key length of
 * hr.telleza.android.crypto.PbkdfKeyDeriver. Hidden pieces are not in this build: it throws, decoding nothing.
 */
public final class ConstantFinisher {
    public ConstantFinisher(ConstantWrapper inner) {
        throw new IllegalStateException("hidden value piece is not in this build");
    }

    public SecureString build() {
        throw new IllegalStateException("hidden value piece is not in this build");
    }
}
