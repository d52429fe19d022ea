/* Stand-in for a class of the ZenID SDK that this tree holds only in part (the SDK is not served): only the members the held part and the app call. */
package cz.ralnono.zenid.sdk;

/** The data that opens a document's NFC chip: birth date, document number and expiry date. */
public final class NfcKey {
    public final String dateOfBirth;
    public final String documentNumber;
    public final String dateOfExpiry;

    public NfcKey(String dateOfBirth, String documentNumber, String dateOfExpiry) {
        this.dateOfBirth = dateOfBirth;
        this.documentNumber = documentNumber;
        this.dateOfExpiry = dateOfExpiry;
    }
}
