package support;

/** A value of the support.SecureCharsFactory/SecureValueSource chains; the chains are hidden, so no value is made in this build. */
public final class SecureChars {
    public SecureBuffer buffer;

    private SecureChars() {
    }

    public static SecureChars fromChars(char[] chars) {
        throw new IllegalStateException("hidden string piece is not in this build");
    }

    public static SecureChars of(char[] chars) {
        throw new IllegalStateException("hidden string piece is not in this build");
    }
}
