package hr.telleza.android.crypto;

import java.io.IOException;

import org.xmlpull.v1.XmlSerializer;

/** The protocol variant a DSKPP client hello supports (RFC 6063): two-pass, with its key protection methods. */
public final class ProtocolVariant implements XmlElement {
    private KeyProtectionMethodList protectionMethods;

    public final void setProtectionMethods(KeyProtectionMethodList protectionMethods) {
        this.protectionMethods = protectionMethods;
    }

    @Override
    public final XmlSerializer serialize(XmlSerializer xps) throws IOException {
        xps.startTag(Namespaces.MESSAGE, "TwoPass");
        if (protectionMethods != null) {
            protectionMethods.serialize(xps);
        }
        return xps.endTag(Namespaces.MESSAGE, "TwoPass");
    }
}
