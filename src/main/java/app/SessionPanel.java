package app;

/** A panel of the session screen; a click on its views (SessionPanelClickListener) goes to onClicked. */
public abstract class SessionPanel {
    protected abstract void onClicked();

    static void onViewClicked(SessionPanel panel) {
        panel.onClicked();
    }
}
