package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable pair of an int code and a ParcelableValue.
 */
public final class MapSerializer1 extends AbstractParcelable {
    public static final Parcelable.Creator<MapSerializer1> CREATOR = new MapSerializer1Creator();
    final int code;
    final ParcelableValue value;

    MapSerializer1(int i, ParcelableValue parcelableValue) {
        this.code = i;
        this.value = parcelableValue;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.writeHeader(parcel);
        // Field ids 1 and 2 must match what MapSerializer1Creator reads back.
        ParcelWriter.writeIntField(parcel, 1, this.code);
        ParcelWriter.writeParcelableField(parcel, 2, this.value, flags, false);
        ParcelWriter.finishHeader(parcel, header);
    }
}
