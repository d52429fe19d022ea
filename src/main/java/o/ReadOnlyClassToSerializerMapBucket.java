/*
 * Runnable that calls StringArraySerializer.access$1900 on the stored ComponentName. The
 * serializer comes from the write field of the stored serializeContentsSlow, so the call can be
 * queued and run later.
 */
package o;

import android.content.ComponentName;

final class ReadOnlyClassToSerializerMapBucket implements Runnable {
    final ComponentName IconCompatParcelizer;
    final serializeContentsSlow MediaBrowserCompatCustomActionResultReceiver;

    @Override
    public final void run() {
        StringArraySerializer.access$1900(this.MediaBrowserCompatCustomActionResultReceiver.write, this.IconCompatParcelizer);
    }

    ReadOnlyClassToSerializerMapBucket(serializeContentsSlow serializecontentsslow, ComponentName componentName) {
        this.MediaBrowserCompatCustomActionResultReceiver = serializecontentsslow;
        this.IconCompatParcelizer = componentName;
    }
}
