/*
 * Parcelable.Creator that rebuilds ParcelableData from a Parcel and allocates ParcelableData
 * arrays of the requested size.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableDataCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new ParcelableData[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableData(parcel);
    }
}
