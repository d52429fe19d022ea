/*
 * A Parcelable creator that rebuilds ParcelRecord objects from a parcel and allocates typed
 * ParcelRecord arrays.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelRecordCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new ParcelRecord[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelRecord(parcel);
    }

}
