package app;

/** A piece of a hidden value (DotExpression): it holds no value here, so asking for one throws. */
public abstract class Expression {
    protected Expression(byte unused) {
    }

    public abstract TextValue evaluate();

    public Evaluator getEvaluator() {
        throw new IllegalStateException("A hidden value: not in this build");
    }

    /** What a piece does with the value its delegate hands it. */
    public interface Evaluator {
        TextValue combine(TextValue value, boolean release);
    }
}
