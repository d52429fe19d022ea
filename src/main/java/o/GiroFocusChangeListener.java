/*
 * Forwards focus changes from any view to a static handler on SwedenAmountParserTemplateResult,
 * passing the stored target and the new focus state; the view itself is not used.
 */
package o;

import android.view.View;

public final class GiroFocusChangeListener implements View.OnFocusChangeListener {
    private SwedenAmountParserTemplateResult target;

    public GiroFocusChangeListener(SwedenAmountParserTemplateResult target) {
        this.target = target;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        SwedenAmountParserTemplateResult.RemoteActionCompatParcelizer.write(this.target, hasFocus);
    }
}
