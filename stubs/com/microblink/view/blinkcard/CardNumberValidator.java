/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.view.blinkcard;

import com.microblink.entities.recognizers.blinkcard.Issuer;

/** A card number: 12 to 19 digits that pass the Luhn check; shown in its issuer's groups. */
class CardNumberValidator extends FieldValidator {

    /** The issuer that the number's leading digits (its issuer identification number) belong to. */
    static Issuer detectIssuer(String number) {
        String digits = number.replace(" ", "");
        int two = prefix(digits, 2);
        int three = prefix(digits, 3);
        int four = prefix(digits, 4);
        if (digits.startsWith("4")) return Issuer.Visa;
        if (two == 34 || two == 37) return Issuer.AmericanExpress;
        if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) return Issuer.Mastercard;
        if (four == 6011 || two == 65 || (three >= 644 && three <= 649)) return Issuer.DiscoverCard;
        if (two == 36 || two == 38 || two == 39 || (three >= 300 && three <= 305)) return Issuer.Diners;
        if (four >= 3528 && four <= 3589) return Issuer.Jcb;
        if (two == 62) return Issuer.ChinaUnionPay;
        if (two == 50 || (two >= 56 && two <= 69)) return Issuer.Maestro;
        return Issuer.Other;
    }

    private static int prefix(String digits, int length) {
        if (digits.length() < length) return -1;
        try {
            return Integer.parseInt(digits.substring(0, length));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    FieldValidationState validateValue(String value) {
        String digits = value.replace(" ", "");
        if (!digits.matches("[0-9]{12,19}")) return FieldValidationState.INVALID_CARD_NUMBER;
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) digit -= 9;
            }
            sum += digit;
        }
        return sum % 10 == 0 ? FieldValidationState.VALID : FieldValidationState.INVALID_CARD_NUMBER;
    }

    @Override
    String reformatValue(String value) {
        return value == null ? null : IssuerSpacing.forIssuer(detectIssuer(value)).format(value);
    }
}
