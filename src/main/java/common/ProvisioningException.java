package common;

/** A failed step of the key provisioning client (hr.telleza.android.crypto.PskcWriter): its error code and message. */
public final class ProvisioningException extends RuntimeException {
    public final int code;

    public ProvisioningException(int code, String message) {
        super(message);
        this.code = code;
    }
}
