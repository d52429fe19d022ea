package app;

/** A piece of a hidden value (DelegatingValueProvider): it holds no value here, so asking for one throws. */
public abstract class ValueProvider {
    protected ValueProvider(byte unused) {
    }

    public abstract CharValue produce();

    public Transformer transformer() {
        throw new IllegalStateException("A hidden value: not in this build");
    }

    /** What a piece does with the value its delegate hands it. */
    public interface Transformer {
        CharValue apply(CharValue value, boolean release);
    }
}
