package hr.telleza.android.crypto;

import org.xmlpull.v1.XmlSerializer;

/**
 * The payload of a supported key protection method (KeyProtectionMethodList); it writes what it
 * holds, the key info that names the passphrase (PskcWriter), inside the list's Payload element.
 */
public final class PayloadValue implements XmlElement {

    private TypedElement<KeyInfo> keyInfo;

    public final void setKeyInfo(TypedElement<KeyInfo> keyInfo) {
        this.keyInfo = keyInfo;
    }

    @Override
    public XmlSerializer serialize(XmlSerializer serializer) throws java.io.IOException {
        return keyInfo == null ? serializer : keyInfo.serialize(serializer);
    }
}
