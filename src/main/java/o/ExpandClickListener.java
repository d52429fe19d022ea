/*
 * Click listener that forwards every click on its view to Expandable.handleClick, passing the
 * Expandable it was built with.
 */
package o;

import android.view.View;

public final class ExpandClickListener implements View.OnClickListener {
    private Expandable expandable;

    public ExpandClickListener(Expandable expandable) {
        this.expandable = expandable;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Expandable.handleClick(this.expandable);
    }
}
