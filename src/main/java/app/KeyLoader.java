package app;

/** The key a ChallengeToken's payload may carry ("key"), as the token reads it: its text. */
public final class KeyLoader {
    public final String value;

    private KeyLoader(String value) {
        this.value = value;
    }

    public static KeyLoader read(String value) {
        return new KeyLoader(value);
    }
}
