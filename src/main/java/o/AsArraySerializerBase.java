/*
 * Subclass of endToken that holds a _getReferenced. Its override refreshes the referenced object's
 * read member, then hands the current item's IconCompatParcelizer() value to that object and then
 * to the listener.
 */
package o;

final class AsArraySerializerBase extends endToken {
    final _getReferenced RemoteActionCompatParcelizer;

    AsArraySerializerBase(_getReferenced referenced, findCollectionSerializer serializer) {
        super(serializer);
        this.RemoteActionCompatParcelizer = referenced;
    }

    @Override
    public final void MediaBrowserCompatCustomActionResultReceiver() {
        _getReferenced referenced = this.RemoteActionCompatParcelizer;
        // refresh() runs before either getCurrent() call, so both later calls see the value as it
        // stands after the refresh.
        referenced.read.refresh();
        referenced.MediaBrowserCompatCustomActionResultReceiver(false, false, referenced.read.PlaybackStateCompatCustomAction.getCurrent().IconCompatParcelizer());
        referenced.read.PlaybackStateCompatCustomAction.getListener().read(referenced.read.PlaybackStateCompatCustomAction.getCurrent().IconCompatParcelizer());
    }
}
