package hr.telleza.android.crypto;

/** A failed session of the key-provisioning exchange (SecureExchangeClient reports it as code -140). */
public class RpcSessionException extends Exception {
}
