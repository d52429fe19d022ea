/*
 * Reads a value of type T from a character Reader.
 */
package o;

import java.io.Reader;

public interface Parser<T> {
    T parse(Reader reader);
}
