package core;

/** A raw result wrapped for a core.ResultListener. */
public final class WrappedResult {
    public final RawResult rawResult;

    public WrappedResult(RawResult rawResult) {
        this.rawResult = rawResult;
    }
}
