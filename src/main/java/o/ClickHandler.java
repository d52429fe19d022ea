package o;

/** What o.ClickHandlerListener hands a click to: app.ClickReceiver under the name this listener uses. */
public interface ClickHandler extends app.ClickReceiver {
    static void onClick(ClickHandler handler) {
        app.ClickReceiver.handleClick(handler);
    }
}
