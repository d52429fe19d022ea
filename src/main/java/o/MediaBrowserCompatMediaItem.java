/*
 * Static bridges that cast untyped objects to the platform MediaDescription or its Builder to read
 * or set the media Uri; any other type throws ClassCastException.
 */
package o;

import android.media.MediaDescription;
import android.net.Uri;

public class MediaBrowserCompatMediaItem {
    public static Uri getMediaUri2(Object obj) {
        return ((MediaDescription) obj).getMediaUri();
    }

    public static class RemoteActionCompatParcelizer {
        public static void setMediaUri2(Object obj, Uri uri) {
            ((MediaDescription.Builder) obj).setMediaUri(uri);
        }
    }
}
