/*
 * Click listener that ignores the clicked view and passes the host and target, fixed at
 * construction, to ClickHost.Handler.handleClick on every click.
 */
package o;

import android.view.View;

public final class ReadClickListener implements View.OnClickListener {
    private ClickHost owner;
    private ClickTarget target;

    public ReadClickListener(ClickHost owner, ClickTarget target) {
        this.owner = owner;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickHost.Handler.handleClick(this.owner, this.target);
    }
}
