/*
 * Rebuilds RawParser2 instances from a Parcel through their Parcel constructor and creates
 * RawParser2 arrays of the requested length.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import o.RawParser2;

public final class RawParser2Creator implements Parcelable.Creator {
    public RawParser2Creator() {
    }

    @Override
    public final Object[] newArray(int i) {
        return new RawParser2[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new RawParser2(parcel);
    }
}
