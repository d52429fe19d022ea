/* Stand-in for a class of the ZenID SDK that this tree holds only in part (the SDK is not served): only the members the held part and the app call. */
package cz.ralnono.zenid.sdk;

/** Thrown for a call that the enabled NFC validator does not allow. */
public class NfcValidatorException extends Exception {
    public NfcValidatorException(String message) {
        super(message);
    }
}
