/*
 * Rebuilds an IntArrayParcel from a SafeParcelReader-format parcel. It reads the object header to
 * find the end position, then walks the field headers, reading field id 1 as an int array and
 * skipping all others.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntArrayCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // If field 1 is absent, the result wraps null. If it appears more than once, the last read
        // wins.
        int[] values = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                values = SafeParcelReader.createIntArray(parcel, header);
            }
        }
        // Checks that reading finished exactly at the end position given by the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntArrayParcel(values);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of size i with every slot null, as Parcelable.Creator requires.
        return new IntArrayParcel[i];
    }
}
