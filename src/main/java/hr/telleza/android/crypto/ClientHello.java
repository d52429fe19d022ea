package hr.telleza.android.crypto;

import java.io.IOException;

import org.xmlpull.v1.XmlSerializer;

/** The DSKPP client hello (RFC 6063 KeyProvClientHello) that PskcWriter builds and KeyProvClient writes out. */
public final class ClientHello extends VersionedMessage {
    private AlgorithmList algorithmProfiles;
    private AlgorithmList cipherAlgorithms;
    private AlgorithmList digestAlgorithms;
    private ProtocolVariant protocolVariant;
    private KeyPackageFormatList keyPackageFormats;
    private ClientAuthentication clientAuthentication;
    private ExtensionList extensionList;

    public final void setAlgorithmProfiles(AlgorithmList algorithmProfiles) {
        this.algorithmProfiles = algorithmProfiles;
    }

    public final void setCipherAlgorithms(AlgorithmList cipherAlgorithms) {
        this.cipherAlgorithms = cipherAlgorithms;
    }

    public final AlgorithmList getCipherAlgorithms() {
        return cipherAlgorithms;
    }

    public final void setDigestAlgorithms(AlgorithmList digestAlgorithms) {
        this.digestAlgorithms = digestAlgorithms;
    }

    public final AlgorithmList getDigestAlgorithms() {
        return digestAlgorithms;
    }

    public final void setProtocolVariant(ProtocolVariant protocolVariant) {
        this.protocolVariant = protocolVariant;
    }

    public final void setKeyPackageFormats(KeyPackageFormatList keyPackageFormats) {
        this.keyPackageFormats = keyPackageFormats;
    }

    public final void setClientAuthentication(ClientAuthentication clientAuthentication) {
        this.clientAuthentication = clientAuthentication;
    }

    public final void setExtensionList(ExtensionList extensionList) {
        this.extensionList = extensionList;
    }

    public final ExtensionList getExtensionList() {
        return extensionList;
    }

    /** The whole document: the message element, its version and each part that is set, in RFC 6063's order. */
    @Override
    public final XmlSerializer serialize(XmlSerializer xps) throws IOException {
        xps.startDocument("UTF-8", null);
        xps.setPrefix("dskpp", Namespaces.MESSAGE);
        xps.startTag(Namespaces.MESSAGE, "KeyProvClientHello");
        super.serialize(xps);
        write(xps, "SupportedKeyTypes", algorithmProfiles);
        write(xps, "SupportedEncryptionAlgorithms", cipherAlgorithms);
        write(xps, "SupportedMacAlgorithms", digestAlgorithms);
        write(xps, "SupportedProtocolVariants", protocolVariant);
        write(xps, "SupportedKeyPackages", keyPackageFormats);
        write(xps, "AuthenticationData", clientAuthentication);
        write(xps, "Extensions", extensionList);
        xps.endTag(Namespaces.MESSAGE, "KeyProvClientHello");
        xps.endDocument();
        return xps;
    }

    private static void write(XmlSerializer xps, String name, XmlElement part) throws IOException {
        if (part != null) {
            xps.startTag(Namespaces.MESSAGE, name);
            part.serialize(xps);
            xps.endTag(Namespaces.MESSAGE, name);
        }
    }
}
