package app;

/** A piece of a hidden value (DelegatingResultSource): it holds no value here, so asking for one throws. */
public abstract class ResultSource {
    protected ResultSource(byte unused) {
    }

    public abstract ResultBuffer buildResult();

    public Step configure() {
        throw new IllegalStateException("A hidden value: not in this build");
    }

    /** What a piece does with the value its delegate hands it. */
    public interface Step {
        ResultBuffer apply(ResultBuffer value, boolean release);
    }
}
