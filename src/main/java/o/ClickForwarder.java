/*
 * Routes each click to ClickTarget's static handler with the target given at construction,
 * ignoring the clicked view.
 */
package o;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener
{
    private ClickTarget payload;
    
    public ClickForwarder(final ClickTarget payload) {
        this.payload = payload;
    }
    
    @Override
    public final void onClick(final View view) {
        ClickTarget.handleClick(this.payload);
    }
}
