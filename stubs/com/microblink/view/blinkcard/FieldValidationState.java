/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.view.blinkcard;

/** The outcome of validating one card field. */
public enum FieldValidationState {
    VALID,
    INVALID_CARD_NUMBER,
    INVALID_EXPIRY_DATE,
    CARD_EXPIRED,
    INVALID_SECURITY_CODE,
    REQUIRED_FIELD_MISSING,
    INVALID_IBAN
}
