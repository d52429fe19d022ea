package o;

public final class ValueNode implements InstanceFactory {
    /**
     * Single shared factory; the private constructor prevents other instances.
     */
    public static final ValueNode INSTANCE = new ValueNode();

    private ValueNode() {
    }

    @Override
    public final Object create() {
        // Reads SharedState.holder; the value itself is not used.
        StateHolder holder = SharedState.holder;
        return NodeValues.newValue();
    }
}
