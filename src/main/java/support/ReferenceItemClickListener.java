package support;

import android.view.View;

/**
 * Click listener that holds an adapter and an item. It passes both to the adapter's static
 * handleItemClick on every click and ignores the clicked View.
 */
public final class ReferenceItemClickListener implements View.OnClickListener {
    private ReferenceListAdapter reference;
    private ReferenceItem getter;

    public ReferenceItemClickListener(ReferenceListAdapter selectionTracker, ReferenceItem viewHolder) {
        this.reference = selectionTracker;
        this.getter = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        ReferenceListAdapter.handleItemClick(this.reference, this.getter);
    }
}
