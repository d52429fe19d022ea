/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.view.blinkcard;

/** Any value that is given is valid. */
class DefaultValidator extends FieldValidator {
    @Override
    FieldValidationState validateValue(String value) {
        return FieldValidationState.VALID;
    }
}
