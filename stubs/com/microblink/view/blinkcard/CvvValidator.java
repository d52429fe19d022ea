/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.view.blinkcard;

/** A card security code: three or four digits. */
class CvvValidator extends FieldValidator {
    @Override
    FieldValidationState validateValue(String value) {
        return value.matches("[0-9]{3,4}") ? FieldValidationState.VALID : FieldValidationState.INVALID_SECURITY_CODE;
    }
}
