package support;

/** The validator that support.Deserializer is given (used only as a type). */
public interface Validator {
    /** The message of a PIN code that is not [length] digits (support.ActivationCodeStepFragment); null when it is. */
    static Integer check(app.PinCode code, int length) {
        String value = code.getValue();
        if (value == null || value.length() != length || !value.matches("[0-9]+")) {
            return hr.telleza.android.jimba.mUCI.sk.R.string.error_pin_code_length;
        }
        return null;
    }

    /** The message of a confirmation that differs from its code; null when they match. */
    static Integer checkMatch(app.PinCode code, app.PinCode confirmation) {
        String value = code.getValue() == null ? "" : code.getValue();
        String other = confirmation.getValue() == null ? "" : confirmation.getValue();
        return value.equals(other) ? null : hr.telleza.android.jimba.mUCI.sk.R.string.error_pin_code_mismatch;
    }
}
