/*
 * Click listener that passes each click on its view to a static handler on the stored ClickTarget.
 */
package o;

import android.view.View;

public final class MiddleOutStrategy implements View.OnClickListener {
    private ClickTarget target;

    public MiddleOutStrategy(ClickTarget clickTarget) {
        this.target = clickTarget;
    }

    @Override
    public final void onClick(View view) {
        ClickTarget.handleClick(this.target);
    }
}
