package support;

/** A list of references whose rows (ReferenceItem) report item and action clicks. */
public abstract class ReferenceListAdapter {
    public abstract void onItemClick(ReferenceItem item);

    public abstract void onActionClick(ReferenceItem item);

    public static void handleItemClick(ReferenceListAdapter adapter, ReferenceItem item) {
        adapter.onItemClick(item);
    }

    public static void handleActionClick(ReferenceListAdapter adapter, ReferenceItem item) {
        adapter.onActionClick(item);
    }
}
