/*
 * Encodes a value into a caller-supplied context and may throw IOException.
 */
package app;

import java.io.IOException;

public interface BaseEncoder<TValue, TContext> {
    void encode(TValue value, TContext context) throws IOException;
}
