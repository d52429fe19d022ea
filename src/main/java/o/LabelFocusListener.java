/*
 * Focus listener bound to one label view; each focus change passes the new state (true on gain,
 * false on loss) to AELabelView.onLabelFocusChanged.
 */
package o;

import android.view.View;

import hr.telleza.android.muci.ui.adaptive.elementsvm.AELabelView;

public final class LabelFocusListener implements View.OnFocusChangeListener {
    private AELabelView label;

    public LabelFocusListener(AELabelView aELabelView) {
        this.label = aELabelView;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        AELabelView.onLabelFocusChanged(this.label, z);
    }
}
