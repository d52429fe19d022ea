/*
 * Bridges item check-state changes to the selection manager: checking selects the item, unchecking
 * deselects it, and the manager's listener is told only when the selected set actually changed.
 */
package o;

import java.util.HashSet;

public final class SelectionCallback implements SelectableItem.StateListener
{
    private SelectionManager manager;
    
    public SelectionCallback(final SelectionManager manager) {
        this.manager = manager;
    }
    
    @Override
    public final void onStateChanged(final Object o, final boolean b) {
        final SelectableItem selectableItem = (SelectableItem) o;
        boolean select = false;
        if (b) {
            select = this.manager.select(selectableItem);
        }
        else if (this.manager.deselect(selectableItem, !this.manager.allowEmptySelection)) {
            select = true;
        }
        if (select) {
            if (this.manager.listener != null) {
                new HashSet(this.manager.selectedIds);
                this.manager.listener.onSelectionChanged();
            }
        }
    }
}
