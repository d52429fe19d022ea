/*
 * Rebuilds a _asBytes from a Parcel in the Play services safe-parcel layout. The object header
 * gives the end position, and the loop reads field headers up to it, keeping string fields 1, 2
 * and 3 and skipping any other id.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ArrayType implements Parcelable.Creator<_asBytes> {
    @Override // android.os.Parcelable.Creator
    public final _asBytes[] newArray(int i) {
        return new _asBytes[i];
    }

    @Override // android.os.Parcelable.Creator
    public final _asBytes createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel stays null and reaches the constructor as null. If an id
        // repeats, the last value read wins.
        String field1 = null;
        String field2 = null;
        String field3 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                field1 = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                field2 = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                field3 = SafeParcelReader.createString(parcel, header);
            }
        }
        // This checks that reading stopped exactly at the end given by the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new _asBytes(field1, field2, field3);
    }
}
