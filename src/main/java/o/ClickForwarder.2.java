/*
 * Forwards each view click to ClickTarget.handleClick, passing the target stored at construction
 * rather than the clicked view.
 */
package o;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    private ClickTarget target;

    public ClickForwarder(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ClickTarget.handleClick(this.target);
    }
}
