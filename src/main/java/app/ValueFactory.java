package app;

/** A piece of a hidden value (BlankValueFactory, EmptyValueFactory): it holds no value here, so asking for one throws. */
public abstract class ValueFactory {
    protected ValueFactory(byte unused) {
    }

    public abstract SensitiveValue create();

    public Converter converter() {
        throw new IllegalStateException("A hidden value: not in this build");
    }

    /** What a piece does with the value its delegate hands it. */
    public interface Converter {
        SensitiveValue convert(SensitiveValue value, boolean release);
    }
}
