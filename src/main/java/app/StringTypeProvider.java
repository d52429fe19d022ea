/*
 * Supplies a SimpleType for String values through a single accessor.
 */
package app;

public interface StringTypeProvider {
    SimpleType<String> stringType();
}
