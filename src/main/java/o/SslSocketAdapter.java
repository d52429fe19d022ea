/*
 * Interface for checking TLS support, applying a protocol list to an SSLSocket and reading back
 * the selected protocol.
 */
package o;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SslSocketAdapter {
    boolean isSupported();

    void applyProtocols(SSLSocket sslSocket, String str, List<? extends NetworkProtocol> list);

    String selectProtocol(SSLSocket sslSocket);

    boolean supportsSocket(SSLSocket sslSocket);
}
