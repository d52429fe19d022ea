/*
 * Single-method transformation from an input of one type to another.
 */
package o;

public interface Converter<T, R> {
    R convert(T t);
}
