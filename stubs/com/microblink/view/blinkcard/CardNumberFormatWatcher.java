/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.view.blinkcard;

import android.text.Editable;
import android.text.TextWatcher;

/** Keeps a card number field in the groups of the issuer that its digits name. */
class CardNumberFormatWatcher implements TextWatcher {
    private final LabeledEditText view;

    CardNumberFormatWatcher(LabeledEditText view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String formatted = IssuerSpacing.forIssuer(view.getCardIssuer()).format(s.toString());
        if (!formatted.contentEquals(s)) {
            s.replace(0, s.length(), formatted);
        }
    }
}
