package o;

/** A node of a hidden string chain (o.DelegatingSet); its evaluator is hidden and not in this build. */
public abstract class Expression {
    protected Expression(byte flags) {
    }

    public abstract ResultBuffer evaluate();

    public final Evaluator getEvaluator() {
        throw new IllegalStateException("hidden string piece is not in this build");
    }

    /** Joins a value to this node's own (hidden). */
    public interface Evaluator {
        ResultBuffer evaluateInto(ResultBuffer value, boolean after);
    }
}
