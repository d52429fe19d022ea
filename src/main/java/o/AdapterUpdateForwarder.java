/*
 * Forwards every list update notification, whether insert, remove, move or change with its
 * payload, to the target's MediaBrowserCompatMediaItem member. Each callback maps to one method
 * there and passes its arguments through in the same order, so this object lets a list update
 * source drive that member directly.
 */
package o;

public final class AdapterUpdateForwarder implements ListUpdateListener {
    private final androidx.recyclerview.widget.RecyclerView.MediaBrowserCompatCustomActionResultReceiver target;

    public AdapterUpdateForwarder(androidx.recyclerview.widget.RecyclerView.MediaBrowserCompatCustomActionResultReceiver target) {
        super();
        this.target = target;
    }

    @Override
    public final void onInserted(int i, int i2) {
        this.target.MediaBrowserCompatMediaItem.IconCompatParcelizer(i, i2);
    }

    @Override
    public final void onRemoved(int i, int i2) {
        this.target.MediaBrowserCompatMediaItem.read(i, i2);
    }

    @Override
    public final void onMoved(int i, int i2) {
        this.target.MediaBrowserCompatMediaItem.write(i, i2);
    }

    @Override
    public final void onChanged(int i, int i2, Object obj) {
        // The payload object goes through as received, without inspection.
        this.target.MediaBrowserCompatMediaItem.MediaBrowserCompatCustomActionResultReceiver(i, i2, obj);
    }
}
