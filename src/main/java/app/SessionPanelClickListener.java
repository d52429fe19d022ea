/*
 * Routes every click to SessionPanel.onViewClicked with the panel given at construction; the
 * clicked view itself is ignored.
 */
package app;

import android.view.View;

public final class SessionPanelClickListener implements View.OnClickListener {
    private SessionPanel panel;

    public SessionPanelClickListener(SessionPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        SessionPanel.onViewClicked(this.panel);
    }
}
