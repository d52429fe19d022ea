package core;

/**
 * A result typed by the value it carries (UnitResult carries none).
 */
public interface TypedResult<T> {
}
