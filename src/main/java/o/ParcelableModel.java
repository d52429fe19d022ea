/*
 * Parcelable base whose describeContents defaults to 0, flagging no file descriptors.
 */
package o;

import android.os.Parcelable;

public interface ParcelableModel extends Parcelable {
    @Override
    default int describeContents() {
        return 0;
    }
}
