/*
 * Adapts a ClickReceiver to a view click listener, handing the stored receiver to
 * ClickReceiver.handleClick on every click.
 */
package app;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    private ClickReceiver listener;

    public ClickForwarder(ClickReceiver receiver) {
        this.listener = receiver;
    }

    @Override
    public final void onClick(View view) {
        ClickReceiver.handleClick(this.listener);
    }
}
