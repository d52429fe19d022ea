/*
 * Defers a two-step call on a SerializerFactory until the Callable runs. call first invokes one
 * operation on the object that SerializerFactory.read returns for the stored factory. It then
 * returns what a second object, reached from that same result, produces from the three stored
 * strings.
 */
package o;

import java.util.concurrent.Callable;

final class PropertyWriter implements Callable {
    final String MediaBrowserCompatCustomActionResultReceiver;
    final SerializerFactory read;
    final String RemoteActionCompatParcelizer;
    final String write;

    @Override
    public final Object call() {
        // This first call must run before the lookup below, and its return value is ignored.
        SerializerFactory.read(this.read).MediaBrowserCompatCustomActionResultReceiver();
        // The strings are passed in the order the constructor received them: str, str2, str3.
        return SerializerFactory.read(this.read).PlaybackStateCompatCustomAction().IconCompatParcelizer(this.MediaBrowserCompatCustomActionResultReceiver, this.RemoteActionCompatParcelizer, this.write);
    }

    PropertyWriter(SerializerFactory settingsReadStore, String str, String str2, String str3) {
        this.read = settingsReadStore;
        this.MediaBrowserCompatCustomActionResultReceiver = str;
        this.RemoteActionCompatParcelizer = str2;
        this.write = str3;
    }
}
