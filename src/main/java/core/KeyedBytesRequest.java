/*
 * Keyed request whose payload is a byte array, combining KeyedRequest and PayloadRequest.
 */
package core;

import java.security.Key;

public interface KeyedBytesRequest<K extends Key> extends KeyedRequest<byte[], K>, PayloadRequest<byte[]> {
}
