/* Stand-in for a class of the ZenID SDK that this tree holds only in part (the SDK is not served): only the members the held part and the app call. */
package cz.ralnono.zenid.sdk;

/** How the NFC chip of a taken document picture stands. */
public enum NfcStatus {
    SAMPLE_WITHOUT_CHIP,
    NFC_VALIDATOR_DISABLED,
    DEVICE_DOES_NOT_SUPPORT_NFC,
    NFC_REQUIRED
}
