package hr.telleza.android.crypto;

/** A server reply that breaks the key-provisioning protocol, such as a failed MAC (SecureExchangeClient: code -160). */
public class KeyProvProtocolException extends RuntimeException {
}
