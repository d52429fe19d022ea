/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.view.blinkcard;

import java.util.Calendar;

/** An expiry date MM/YY; a card is valid to the end of its month. */
class ExpiryDateValidator extends FieldValidator {
    @Override
    FieldValidationState validateValue(String value) {
        if (!value.matches("(0[1-9]|1[0-2])/[0-9]{2}")) return FieldValidationState.INVALID_EXPIRY_DATE;
        int month = Integer.parseInt(value.substring(0, 2));
        int year = 2000 + Integer.parseInt(value.substring(3));
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        if (year < thisYear || (year == thisYear && month < thisMonth)) return FieldValidationState.CARD_EXPIRED;
        return FieldValidationState.VALID;
    }
}
