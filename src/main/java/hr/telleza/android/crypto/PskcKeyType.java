package hr.telleza.android.crypto;

import common.Checks;

/**
 * <h1>PSKC Key Type Descriptor</h1>
 */
public enum PskcKeyType {
    //<editor-fold desc="--Enumerated Values--">
    /**
     * <h1>HMAC Based One Time Password.</h1>
     */
    HOTP("urn:ietf:params:xml:ns:keyprov:pskc:hotp", "HOTP"),
    /**
     * <h1>Personal Identification Number (PIN) values.</h1>
     */
    PIN("urn:ietf:params:xml:ns:keyprov:pskc:pin", "PIN"),
    /**
     * <h1>Time-based One Time Password.</h1>
     */
    TOTP("urn:ietf:params:xml:ns:keyprov:pskc:totp", "TOTP"),
    /**
     * <h1>OCRA secret keys.</h1>
     */
    OCRA("urn:ietf:params:xml:ns:keyprov:pskc:OCRA", ""),
    /**
     * <h1>OCRA secret keys.</h1>
     */
    OCRA_1("urn:ietf:params:xml:ns:keyprov:pskc:OCRA-1", "OCRA"),
    /**
     * <h1>OCRA secret keys.</h1>
     */
    OCRA_SECURED("urn:telleza-see:params:xml:ns:keyprov:pskc:OCRA-SECURE", "OCRA-2"),
    /**
     * Labels are not unique keys: OCRA has an empty label, while OCRA_1 carries "OCRA". Lookup is
     * therefore by namespace only.
     */
    DFE("urn:telleza-see:params:xml:ns:keyprov:pskc:DFE", "DFE");
    //</editor-fold>

    //<editor-fold desc="--Variables--">
    /**
     * <h1>PSKC Key Type Namespace Uri Reference.</h1>
     */
    private final String namespaceUri;

    /**
     * <h1>PSKC Key Type Human Readable Label.</h1>
     */
    private final String label;

    //</editor-fold>

    //<editor-fold desc="--Getters--">
    /**
     * <h1>PSKC Key Type Label Value Getter.</h1>
     *
     * @return PSKC Key Type Label Value
     */
    public String getLabel() {
        return label;
    }
    //</editor-fold>

   /**
     * <h1>List of all Available PSKC Key Types.</h1>
     *
     * @return List of all Available PSKC Key Types
     */
    public static PskcKeyType[] listAll() {
        // values() already returns a new array and clone copies it again, so callers may change
        // the result freely.
        return PskcKeyType.values().clone();
    }

    /**
     * <h1>Conversion PSKC Namespace to Enum.</h1>
     *
     * @param namespace the namespace string
     * @return corresponding PSKC key type, or null if none matches
     */
    public static PskcKeyType fromNamespaceUri(final String namespace) {
        // Input the helper rejects yields null before any trimming takes place.
        if (Checks.isNullOrEmpty(namespace))
        {

            return null;
        }
        // Trim strips the ends, then line breaks are removed anywhere, while interior spaces stay.
        // Matching is exact and case-sensitive: "...pskc:hotp\n" maps to HOTP, "...pskc:ocra" maps
        // to nothing, and "...pskc:OCRA" maps to OCRA.
        final String _namespace = namespace.trim().replaceAll("\\n","").replaceAll("\\r","");
        for (final PskcKeyType keyType:listAll()) {
            // The namespaces are distinct, so at most one constant matches.
            if (keyType.namespaceUri.equals(_namespace)) {
                return keyType;
            }
        }
        return null;
    }

    /**
     * <h1>PSKC Key Type Constructor.</h1>
     *
     * @param namespaceUri corresponding PSKC namespace uri
     * @param label        corresponding name/label
     */
    PskcKeyType(final String namespaceUri, final String label) {
        this.namespaceUri = namespaceUri;
        this.label = label;
    }

}
