package core;

import java.io.InputStream;

/**
 * Request with an InputStream payload that can also return bytes through getBytes.
 */
public interface StreamRequest extends CryptoRequest<InputStream>, ByteArraySource {
}
