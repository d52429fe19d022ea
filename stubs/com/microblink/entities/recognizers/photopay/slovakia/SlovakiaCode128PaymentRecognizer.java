/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.entities.recognizers.photopay.slovakia;

import com.microblink.entities.recognizers.Recognizer;

/** Reads the Code 128 barcode of a Slovak payment order. */
public class SlovakiaCode128PaymentRecognizer extends Recognizer<SlovakiaCode128PaymentRecognizer.Result> {
    public SlovakiaCode128PaymentRecognizer() {
        super(new Result());
    }

    /** The payment order's fields; the amount is in cents. */
    public static class Result extends Recognizer.Result {
        private String iban;
        private int amount;
        private String currency;
        private String variableSymbol;
        private String constantSymbol;
        private String specificSymbol;
        private String reference;

        public String getIban() {
            return iban;
        }

        public int getAmount() {
            return amount;
        }

        public String getCurrency() {
            return currency;
        }

        public String getVariableSymbol() {
            return variableSymbol;
        }

        public String getConstantSymbol() {
            return constantSymbol;
        }

        public String getSpecificSymbol() {
            return specificSymbol;
        }

        public String getReference() {
            return reference;
        }
    }
}
