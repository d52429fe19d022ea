package app;

/** A hidden value of BlankValueFactory/EmptyValueFactory: none is made in this build. */
public final class SensitiveValue {
    public final SensitiveBytes buffer = new SensitiveBytes();

    private SensitiveValue() {
    }

    public static SensitiveValue of(char[] chars) {
        throw new IllegalStateException("A hidden value: not in this build");
    }
}
