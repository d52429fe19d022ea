/*
 * Adapts MediaBrowser item results to the ItemListener interface. wrap builds an ItemCallback
 * adapter that hands each loaded item to onParcel as a Parcel and passes error origins through
 * unchanged.
 */
package app;

import android.media.browse.MediaBrowser;
import android.os.Parcel;

public class MediaItemCallbacks {
    /**
     * The adapter is returned as Object, so callers must cast it to MediaBrowser.ItemCallback to
     * register it.
     */
    public static Object wrap(ItemListener callback) {
        return new ItemCallbackAdapter<ItemListener>(callback);
    }

    public interface ItemListener {
        void onParcel(Parcel parcel);
        void onError(String origin);
    }

    // Forwards MediaBrowser item results to an ItemListener, the item written into a Parcel
    static class ItemCallbackAdapter<T extends ItemListener> extends MediaBrowser.ItemCallback {
        protected final T callback;

        public ItemCallbackAdapter(T callback) {
            this.callback = callback;
        }

        @Override
        public void onItemLoaded(MediaBrowser.MediaItem item) {
            // A null item yields onParcel(null), so listeners must accept null.
            if (item == null) {
                callback.onParcel(null);
                return;
            }
            // After writeToParcel the data position sits at the end of the written bytes, so the
            // listener must rewind before reading.
            Parcel parcel = Parcel.obtain();
            item.writeToParcel(parcel, 0);
            callback.onParcel(parcel);
        }

        @Override
        public void onError(String origin) {
            callback.onError(origin);
        }
    }
}
