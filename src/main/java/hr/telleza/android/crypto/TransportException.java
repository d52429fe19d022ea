package hr.telleza.android.crypto;

/** A failed connection of the key-provisioning exchange (SecureExchangeClient returns no records). */
public class TransportException extends RuntimeException {
}
