/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.view.blinkcard;

import java.math.BigInteger;

/** An IBAN: country code, check digits and account, whose ISO 13616 remainder mod 97 is 1. */
class IbanValidator extends FieldValidator {
    private static final BigInteger NINETY_SEVEN = BigInteger.valueOf(97);

    @Override
    FieldValidationState validateValue(String value) {
        String iban = value.replace(" ", "").toUpperCase();
        if (!iban.matches("[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}")) return FieldValidationState.INVALID_IBAN;
        String rearranged = iban.substring(4) + iban.substring(0, 4);
        StringBuilder digits = new StringBuilder();
        for (char c : rearranged.toCharArray()) {
            digits.append(Character.digit(c, 36));
        }
        return new BigInteger(digits.toString()).mod(NINETY_SEVEN).intValue() == 1
                ? FieldValidationState.VALID : FieldValidationState.INVALID_IBAN;
    }
}
