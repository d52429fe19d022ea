/*
 * hasMatch subclass bound to a parent hasMatch.RemoteActionCompatParcelizer. Its overridden hook
 * passes the builder and reference to the object the parent's static accessor returns.
 */
package o;

final class assignIndex extends hasMatch {
    final hasMatch.RemoteActionCompatParcelizer parent;

    assignIndex(hasMatch.RemoteActionCompatParcelizer owner, constructSetterlessProperty[] properties, boolean z, int i) {
        super(properties, z, i);
        this.parent = owner;
    }

    @Override // o.hasMatch
    protected final void MediaBrowserCompatCustomActionResultReceiver(updateBuilder.RemoteActionCompatParcelizer builder, setReference reference) {
        // The delegate is fetched from the parent on every call, not stored in this object.
        hasMatch.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(this.parent).read(builder, reference);
    }
}
