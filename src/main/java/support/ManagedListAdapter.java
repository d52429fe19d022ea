/*
 * RecyclerView adapter whose item list is owned by an AsyncDiffer. submitList hands each new list
 * to the differ, and getItemCount reads the differ's read-only view. The differ reports changes
 * back to this adapter through an AdapterUpdateCallback and compares items with the comparator
 * passed to the constructor.
 */
package support;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public abstract class ManagedListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final AsyncDiffer<T> differ;
    private final AsyncDiffer.ChangeListener<T> listener = new AsyncDiffer.ChangeListener<T>() {
    };

    public ManagedListAdapter(DiffHelper.ItemComparator<T> itemComparator) {
        AdapterUpdateCallback updateCallback = new AdapterUpdateCallback(this);
        DifferConfig.Builder builder = new DifferConfig.Builder<>(itemComparator);
        this.differ = new AsyncDiffer<>(updateCallback, builder.build());
        this.differ.listeners.add(this.listener);
    }

    public final void submitList(List<T> list) {
        AsyncDiffer<T> asyncDiffer = this.differ;
        // Every call raises the generation, even when the same list is passed again; the new
        // number goes along with any background diff.
        final int i = asyncDiffer.maxScheduledGeneration + 1;
        asyncDiffer.maxScheduledGeneration = i;
        List<T> list2 = asyncDiffer.list;
        // Passing the instance already held changes nothing beyond the generation.
        if (list != list2) {
            List<T> list3 = asyncDiffer.readOnlyList;
            // Null clears the list as a single removal of the old size, so 5 items give
            // onRemoved(0, 5). A first list with no earlier one is inserted whole. Only when both
            // lists exist does the diff run on the background executor.
            if (list == null) {
                int size = list2.size();
                asyncDiffer.list = null;
                asyncDiffer.readOnlyList = Collections.emptyList();
                asyncDiffer.updateCallback.onRemoved(0, size);
                asyncDiffer.notifyListChanged(null);
            } else if (list2 == null) {
                asyncDiffer.list = list;
                asyncDiffer.readOnlyList = Collections.unmodifiableList(list);
                asyncDiffer.updateCallback.onInserted(0, list.size());
                asyncDiffer.notifyListChanged(null);
            } else {
                asyncDiffer.config.backgroundExecutor.execute(new AsyncDiffer$5(asyncDiffer, list2, list, i, null));
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.differ.readOnlyList.size();
    }
}
