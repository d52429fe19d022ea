package shared;

/** Handles a value (shared.BaseConfiguration's error handler; used only as a type). */
public interface ValueHandler<T> {
}
