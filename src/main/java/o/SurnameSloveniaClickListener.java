/*
 * On any click, passes the surnameNativeGet and SloveniaReferenceParserResult1 objects fixed at
 * construction to SloveniaReferenceParserResult1's static read method; the clicked view is not
 * used.
 */
package o;

import android.view.View;

public final class SurnameSloveniaClickListener implements View.OnClickListener {
    private surnameNativeGet surname;
    private SloveniaReferenceParserResult1 sloveniaResult;

    public SurnameSloveniaClickListener(surnameNativeGet surname, SloveniaReferenceParserResult1 sloveniaResult) {
        this.surname = surname;
        this.sloveniaResult = sloveniaResult;
    }

    @Override
    public final void onClick(View v) {
        SloveniaReferenceParserResult1.read(this.surname, this.sloveniaResult);
    }
}
