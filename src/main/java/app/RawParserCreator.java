/*
 * Parcelable creator that rebuilds a RawParserRecord from a Parcel and allocates typed arrays for
 * unparcelling.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

final class RawParserCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new RawParserRecord(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RawParserRecord[i];
    }
}
