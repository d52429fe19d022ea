/*
 * Exposes input and output streams, each possibly throwing secondSideBlurredNativeGet.
 */
package o;

import java.io.InputStream;
import java.io.OutputStream;

public interface Issuer {
    InputStream getInputStream() throws secondSideBlurredNativeGet;

    OutputStream getOutputStream() throws secondSideBlurredNativeGet;
}
