/*
 * Rebuilds a BooleanParcelable from a safe parcel. It reads field headers until the end offset
 * taken from the object header, keeps field 1 as the boolean and skips every other field.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i;
        // Stays false when the parcel has no field 1.
        boolean z = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    i = fieldHeader;
                    z = SafeParcelReader.readBoolean(parcel, i);
                    break;
                default:
                    i = fieldHeader;
                    // Other field ids are skipped by their header, so the loop still moves past
                    // fields it does not read.
                    SafeParcelReader.skipUnknownField(parcel, i);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BooleanParcelable(z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BooleanParcelable[i];
    }
}
