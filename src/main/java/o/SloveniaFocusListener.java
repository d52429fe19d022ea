/*
 * Relays focus changes on any view to SloveniaReferenceParserResult1's static handler, passing the
 * stored target and whether focus was gained; the view is not used.
 */
package o;

import android.view.View;

public final class SloveniaFocusListener implements View.OnFocusChangeListener {
    private SloveniaReferenceParserResult1 target;

    public SloveniaFocusListener(SloveniaReferenceParserResult1 target) {
        this.target = target;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        SloveniaReferenceParserResult1.IconCompatParcelizer(this.target, hasFocus);
    }
}
