package o;

/** A function of one value, that o.ValueSourceFunction implements. */
public interface ValueFunction {
    Object apply(Object input);
}
