/*
 * Adapts a callback to a node action: write() just calls the callback's onAction().
 */
package o;

public final class CallbackNodeAction extends ActionHost.NodeAction {
    final ActionHost.Callback reader;

    public CallbackNodeAction(ActionHost id, ActionHost.Callback reader) {
        this.reader = reader;
    }

    @Override
    public final void write() {
        reader.onAction();
    }
}
