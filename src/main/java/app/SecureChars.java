package app;

/** A hidden value of TaggedSecretSource: none is made in this build. */
public final class SecureChars {
    public final SecureBuffer buffer = new SecureBuffer();

    private SecureChars() {
    }

    public static SecureChars of(char[] chars) {
        throw new IllegalStateException("A hidden value: not in this build");
    }
}
