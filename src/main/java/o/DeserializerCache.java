/*
 * Helper bound to an Activity's holder under the tag ConnectionlessLifecycleHelper, which collects
 * keys in a pending set and hands itself to a callback. register reuses the instance found under
 * that tag, or creates one whose constructor passes itself with that tag. It then adds the key and
 * notifies the callback. Hooks inherited from setObjectIdInfo forward to the callback. One passes
 * this instance on, two flush only while keys are pending, and the protected hooks call through
 * directly.
 */
package o;

import android.app.Activity;

public final class DeserializerCache extends setObjectIdInfo {
    private final withValueDeserializer callback;
    private final JsonEnumDefaultValue pending = new JsonEnumDefaultValue();

    @Override
    public final void MediaBrowserCompatCustomActionResultReceiver() {
        super.MediaBrowserCompatCustomActionResultReceiver();
        this.callback.IconCompatParcelizer(this);
    }

    @Override
    public final void RemoteActionCompatParcelizer() {
        super.RemoteActionCompatParcelizer();
        flushPending();
    }

    @Override
    public final void write() {
        super.write();
        flushPending();
    }

    /**
     * Nothing is sent while the pending set is empty, so the callback only receives this instance
     * after a register call has added a key.
     */
    private final void flushPending() {
        if (!this.pending.isEmpty()) {
            this.callback.read(this);
        }
    }

    @Override
    protected final void MediaDescriptionCompat() {
        this.callback.read();
    }

    @Override
    protected final void RemoteActionCompatParcelizer(filterBeanProps props, int i) {
        this.callback.write(props, i);
    }

    DeserializerCache(withType holder, withValueDeserializer callback, com.google.android.gms.common.GoogleApiAvailability availability) {
        super(holder, availability);
        this.callback = callback;
        RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver("ConnectionlessLifecycleHelper", this);
    }

    final JsonEnumDefaultValue pending() {
        return this.pending;
    }

    public static void register(Activity activity, withValueDeserializer callback, isIgnorable key) {
        withType holder = MediaBrowserCompatCustomActionResultReceiver(activity);
        // An instance already bound under the tag is reused, so repeated register calls for one
        // activity share one pending set.
        DeserializerCache cache = holder.write("ConnectionlessLifecycleHelper", DeserializerCache.class);
        if (cache == null) {
            cache = new DeserializerCache(holder, callback, com.google.android.gms.common.GoogleApiAvailability.getInstance());
        }
        // The key must be non-null. The check runs before the key is added to the pending set.
        createUsingDefault.IconCompatParcelizer(key, "ApiKey cannot be null");
        cache.pending.add(key);
        callback.read(cache);
    }
}
