/*
 * Click listener that ignores the clicked view and passes its stored source and bundle to the
 * static EditResultBundle.onSourceClicked handler.
 */
package o;

import android.view.View;

public final class ClickAction implements View.OnClickListener {
    private ResultSource source;
    private EditResultBundle bundle;

    public ClickAction(ResultSource source, EditResultBundle bundle) {
        this.source = source;
        this.bundle = bundle;
    }

    @Override
    public final void onClick(View view) {
        EditResultBundle.onSourceClicked(this.source, this.bundle);
    }
}
