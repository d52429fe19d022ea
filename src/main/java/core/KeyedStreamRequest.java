/*
 * Keyed request whose payload is an InputStream, also typed as a StreamRequest.
 */
package core;

import java.io.InputStream;
import java.security.Key;

public interface KeyedStreamRequest<K extends Key> extends KeyedRequest<InputStream, K>, StreamRequest {
}
