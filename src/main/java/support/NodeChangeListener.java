/*
 * Bridges an ObservedNode change to ChangeDispatcher.dispatch with the stored ItemContainer
 * callback and the node; the old and new states are dropped.
 */
package support;

public final class NodeChangeListener implements ObservedNode.ChangeListener {
    private ItemContainer.Callback callback;

    public NodeChangeListener(ItemContainer.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(ObservedNode node, NodeState oldState, NodeState newState) {
        ChangeDispatcher.dispatch(this.callback, node);
    }
}
