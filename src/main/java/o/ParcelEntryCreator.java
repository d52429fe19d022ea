/*
 * A Parcelable creator that rebuilds ParcelEntry objects from a parcel and allocates ParcelEntry
 * arrays of the requested size.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelEntryCreator implements Parcelable.Creator {
    ParcelEntryCreator() {
        super();
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelEntry[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelEntry(parcel);
    }

}
