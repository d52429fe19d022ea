/*
 * Relays an index picked in an IndexSelector to the host's selection listener, read fresh on each
 * call, and drops it when none is set.
 */
package shared;

public final class SelectionForwarder implements IndexSelector.Listener {
    private SelectionHost host;

    public SelectionForwarder(SelectionHost host) {
        this.host = host;
    }

    @Override
    public final void onIndexSelected(int i) {
        SelectionHost.Listener selectionListener = this.host.selectionListener;
        if (selectionListener != null) {
            selectionListener.onSelected(i);
        }
    }
}
