/*
 * Fixes the context type of BaseEncoder to EncodingContext.
 */
package app;

public interface Encoder<T> extends BaseEncoder<T, EncodingContext> {
}
