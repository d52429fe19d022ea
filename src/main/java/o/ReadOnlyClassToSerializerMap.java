/*
 * Runnable that sends data through a StringArraySerializer. run fetches an object from it through
 * a static accessor. If that is null, run logs a discard message and stops. Otherwise it passes
 * the stored InetAddressSerializer to createUsingDefault.IconCompatParcelizer, writes through the
 * fetched object, and finally calls initViewTreeOwners on the same StringArraySerializer.
 */
package o;

final class ReadOnlyClassToSerializerMap implements Runnable {
    final _childrenEqual IconCompatParcelizer;
    final InetAddressSerializer MediaBrowserCompatCustomActionResultReceiver;
    final boolean RemoteActionCompatParcelizer;
    final StringArraySerializer read;
    final String write;

    @Override
    public final void run() {
        setProperties read = StringArraySerializer.RemoteActionCompatParcelizer(this.read);
        // Without the fetched object nothing can be written, so the data is dropped and not
        // retried here.
        if (read == null) {
            this.read.PlaybackStateCompatCustomAction.getLogger().IconCompatParcelizer().read("Discarding data. Failed to send event to service");
            return;
        }
        createUsingDefault.IconCompatParcelizer(this.MediaBrowserCompatCustomActionResultReceiver);
        // When the boolean flag is true, null is passed in place of the stored _childrenEqual
        // value.
        this.read.write(read, this.RemoteActionCompatParcelizer ? null : this.IconCompatParcelizer, this.MediaBrowserCompatCustomActionResultReceiver);
        this.read.initViewTreeOwners();
    }

    ReadOnlyClassToSerializerMap(StringArraySerializer setMeasurementEnabledRunnable, boolean z, InetAddressSerializer inetAddressSerializer, boolean z2, _childrenEqual childrenEqual, String str) {
        this.read = setMeasurementEnabledRunnable;
        this.MediaBrowserCompatCustomActionResultReceiver = inetAddressSerializer;
        this.RemoteActionCompatParcelizer = z2;
        this.IconCompatParcelizer = childrenEqual;
        this.write = str;
    }
}
