package o;

/** What o.ClickForwarder (and the other o click listeners) hand a click to: app.ClickReceiver under the name these callers use. */
public interface ClickTarget extends app.ClickReceiver {
    static void handleClick(ClickTarget target) {
        app.ClickReceiver.handleClick(target);
    }
}
