/*
 * Supplies a SimpleType parameterized by String.
 */
package app;

public interface TypeProvider {
    SimpleType<String> getType();
}
