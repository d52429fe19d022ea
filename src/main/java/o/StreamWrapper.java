/*
 * A Digest that can also wrap an input stream and return the wrapped stream.
 */
package o;

import java.io.InputStream;

public interface StreamWrapper extends Digest {
    InputStream wrap(InputStream inputStream);
}
