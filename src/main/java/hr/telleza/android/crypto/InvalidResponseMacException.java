package hr.telleza.android.crypto;

/** The server's MAC over the key provisioning exchange does not match (PskcReader). */
public final class InvalidResponseMacException extends KeyProvProtocolException {
}
