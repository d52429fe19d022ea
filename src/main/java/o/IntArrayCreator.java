package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntArrayCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int[] values = null;
        // Reads fields until the end offset taken from the object header. If field 1 is missing,
        // the result holds null. If it appears twice, the last one wins.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            if (ParcelReader.getFieldId(header) != 1) {
                // Unknown field ids are skipped rather than rejected.
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                values = ParcelReader.createIntArray(parcel, header);
            }
        }
        // Ensures reading stopped exactly at the object's end offset.
        ParcelReader.ensureAtEnd(parcel, end);
        return new IntArrayParcel(values);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new IntArrayParcel[i];
    }
}
