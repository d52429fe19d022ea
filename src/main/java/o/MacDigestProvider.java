/*
 * Crypto service that creates MessageDigest and Mac instances for a marker and parameter, and
 * reports the algorithm names of existing instances. It also has init and record calls that take a
 * marker and a string value.
 */
package o;

import java.security.MessageDigest;

import javax.crypto.Mac;

public interface MacDigestProvider extends CryptoService {
    MessageDigest createDigest(CryptoMarker marker, Object param);

    Mac createMac(CryptoMarker marker, Object param);

    Mac createMacChecked(CryptoMarker marker, Object param);

    String digestName(MessageDigest messageDigest);

    void init(CryptoMarker marker, String value);

    String macName(Mac mac);

    void record(CryptoMarker marker, String value);
}
