package o;

/**
 * An expression that evaluates its delegate into a fresh buffer.
 */
public final class DelegatingSet extends Expression {

    private Expression delegate;

    public DelegatingSet(Expression set) {
        super((byte) 0);
        delegate = set;
    }

    @Override
    public final ResultBuffer evaluate() {
        // the buffer is released once the delegate has been evaluated into it
        ResultBuffer set = ResultBuffer.create(new char[]{});
        ResultBuffer whole = delegate.getEvaluator().evaluateInto(set, true);
        set.owner.release();
        return whole;
    }
}
