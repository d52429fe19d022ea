/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.entities.recognizers.photopay.slovakia.slip;

import com.microblink.entities.recognizers.Recognizer;

/** Reads a Slovak payment slip. */
public class SlovakiaSlipRecognizer extends Recognizer<SlovakiaSlipRecognizer.Result> {
    public SlovakiaSlipRecognizer() {
        super(new Result());
    }

    /** The slip's fields; the amount is in cents. */
    public static class Result extends Recognizer.Result {
        private int amount;
        private String accountNumber;
        private String currency;
        private String constantSymbol;
        private String specificSymbol;
        private String variableSymbol;
        private String recipientAddress;
        private String referenceNumber;
        private String recipientName;

        public int getAmount() {
            return amount;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getCurrency() {
            return currency;
        }

        public String getConstantSymbol() {
            return constantSymbol;
        }

        public String getSpecificSymbol() {
            return specificSymbol;
        }

        public String getVariableSymbol() {
            return variableSymbol;
        }

        public String getRecipientAddress() {
            return recipientAddress;
        }

        public String getReferenceNumber() {
            return referenceNumber;
        }

        public String getRecipientName() {
            return recipientName;
        }
    }
}
