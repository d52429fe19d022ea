/*
 * Tracks which item ids are selected among registered items, in single or multiple mode, and keeps
 * each item's checked state in step with the id set. select and deselect return whether the set
 * changed, which callers use to decide whether to notify listeners.
 */
package o;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class SelectionManager<T extends SelectableItem<T>>
{
    public boolean allowEmptySelection;
    public Listener listener;
    public final Map<Integer, T> items;
    public boolean singleSelection;
    public final Set<Integer> selectedIds;
    
    public SelectionManager() {
        this.items = new HashMap<Integer, T>();
        this.selectedIds = new HashSet<Integer>();
    }
    
    /**
     * Only meaningful in single mode; otherwise, or with nothing selected, returns -1.
     */
    public final int getSelectedId() {
        if (this.singleSelection && !this.selectedIds.isEmpty()) {
            return this.selectedIds.iterator().next();
        }
        return -1;
    }
    
    public final boolean select(final SelectableItem<T> selectableItem) {
        final int id = selectableItem.getId();
        if (this.selectedIds.contains(id)) {
            return false;
        }
        // In single mode the previous item is deselected first, bypassing the keep-one rule, so
        // switching never leaves two ids selected.
        final SelectableItem selectableItem2 = this.items.get(this.getSelectedId());
        if (selectableItem2 != null) {
            this.deselect(selectableItem2, false);
        }
        final boolean add = this.selectedIds.add(id);
        if (!selectableItem.isChecked()) {
            selectableItem.setChecked(true);
        }
        return add;
    }
    
    /**
     * A true second argument forbids removing the last remaining id. Returns false when the id was
     * not selected or was kept.
     */
    public final boolean deselect(final SelectableItem<T> selectableItem, final boolean b) {
        final int id = selectableItem.getId();
        if (!this.selectedIds.contains(id)) {
            return false;
        }
        // keep the only selected item checked when an empty selection is not allowed
        if (b && this.selectedIds.size() == 1 && this.selectedIds.contains(id)) {
            selectableItem.setChecked(true);
            return false;
        }
        final boolean remove = this.selectedIds.remove(id);
        if (selectableItem.isChecked()) {
            selectableItem.setChecked(false);
        }
        return remove;
    }
    
    public interface Listener
    {
        void onSelectionChanged();
    }
}
