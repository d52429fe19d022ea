package hr.telleza.android.crypto;

/** An encrypted key's ValueMAC in the server's key container does not match (PskcReader). */
public final class InvalidKeyMacException extends KeyProvProtocolException {
}
