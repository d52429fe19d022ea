package app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds RawParser2 instances from a Parcel and makes typed RawParser2 arrays.
 */
final class RawParser2Creator implements Parcelable.Creator {
    RawParser2Creator() {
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
