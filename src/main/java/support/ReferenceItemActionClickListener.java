package support;

import android.view.View;

/**
 * Click listener that holds an adapter and an item from construction. It passes both to the
 * adapter's static handleActionClick on each click and ignores the clicked View.
 */
public final class ReferenceItemActionClickListener implements View.OnClickListener {
    private ReferenceListAdapter reference;
    private ReferenceItem getter;

    public ReferenceItemActionClickListener(ReferenceListAdapter selectionTracker, ReferenceItem viewHolder) {
        this.reference = selectionTracker;
        this.getter = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        ReferenceListAdapter.handleActionClick(this.reference, this.getter);
    }
}
