/*
 * Writes an object, cast to the platform MediaMetadata, into a Parcel with the given flags.
 */
package o;

import android.media.MediaMetadata;
import android.os.Parcel;

public class MediaBrowserCompatItemReceiver {
    public static void writeMediaMetadata(Object obj, Parcel parcel, int i) {
        ((MediaMetadata) obj).writeToParcel(parcel, i);
    }
}
