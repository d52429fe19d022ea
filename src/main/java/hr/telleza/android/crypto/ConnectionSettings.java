package hr.telleza.android.crypto;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** The connection a key-provisioning exchange runs over (SecureExchangeClient): the hello goes out, the reply comes in. */
public interface ConnectionSettings {
    OutputStream getOutputStream() throws IOException;

    InputStream getInputStream() throws IOException;
}
