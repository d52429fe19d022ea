/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.view.blinkcard;

import android.text.Editable;
import android.text.TextWatcher;

/** Validates the text of a field; the field tells its listener the outcome. */
abstract class FieldValidator implements TextWatcher {

    interface ValidationStateListener {
        void onValidationStateUpdate(FieldValidationState state);
    }

    ValidationStateListener listener;

    void registerListener(ValidationStateListener listener) {
        this.listener = listener;
    }

    /** A missing value is refused by every field; otherwise the field's own rule decides. */
    FieldValidationState validate(String value) {
        String trimmed = value == null ? "" : value.trim();
        return trimmed.isEmpty() ? FieldValidationState.REQUIRED_FIELD_MISSING : validateValue(trimmed);
    }

    abstract FieldValidationState validateValue(String value);

    /** The value as the field shows it. */
    String reformatValue(String value) {
        return value;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
