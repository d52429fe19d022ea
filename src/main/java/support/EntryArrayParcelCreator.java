/*
 * Reads an EntryArrayParcel back from a SafeParcel stream. After the object header it loops over
 * field headers up to the end offset. Field 1 is decoded as a ParcelEntry array, field 2 as an
 * int, and any other field id is skipped.
 */
package support;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EntryArrayParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new EntryArrayParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults apply when a field is missing: 0 for the int and null for the array.
        int value = 0;
        ParcelEntry[] entries = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    value = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                entries = SafeParcelReader.createTypedArray(parcel, header, ParcelEntry.CREATOR);
            }
        }
        // Throws if the fields overran or stopped short of the end offset given by the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EntryArrayParcel(entries, value);
    }
}
