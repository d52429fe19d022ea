package support;

/** A handler of values of type T, in the list that a support.HandlerChain is built with (used only as a type). */
public interface ValueHandler<T> {
}
