package hr.telleza.android.crypto;

/**
 * XML namespaces of the key provisioning messages: DSKPP (RFC 6063) for the protocol messages,
 * PSKC (RFC 6030) for the key container, and the application extension of the key container
 * (the vendor's prefix of PskcKeyType's own algorithm URNs).
 */
public final class Namespaces {

    public static final String MESSAGE = "urn:ietf:params:xml:ns:keyprov:dskpp";
    public static final String KEY_CONTAINER = "urn:ietf:params:xml:ns:keyprov:pskc";
    public static final String APPLICATION = "urn:telleza-see:params:xml:ns:keyprov:pskc:application";

    private Namespaces() {
    }
}
