/* Stand-in for a class of the ZenID SDK that this tree holds only in part (the SDK is not served): only the members the held part and the app call. */
package cz.ralnono.zenid.sdk.internal;

/** The NFC outcome the document verifier is told of. */
public enum NfcCoreLibStatus {
    DEVICE_DOES_NOT_SUPPORT_NFC
}
