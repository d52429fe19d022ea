package support;

/**
 * Handles values of type T for a TypeRegistry. Declares no members.
 */
public interface TypeHandler<T> {
}
