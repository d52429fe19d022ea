/*
 * Rebuilds a FlagsRecord from a SafeParcel-encoded Parcel. It reads the object header to get the
 * end position, then walks the field headers, reading booleans for ids 2, 3 and 4 and skipping any
 * other id. ensureAtEnd then checks that the read stopped exactly at the end.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FlagsRecordCreator implements Parcelable.Creator<FlagsRecord> {
    @Override // android.os.Parcelable.Creator
    public final FlagsRecord createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each flag defaults to false, so a parcel that omits a field still decodes, with that
        // flag false.
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                firstFlag = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 3) {
                secondFlag = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                thirdFlag = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FlagsRecord(firstFlag, secondFlag, thirdFlag);
    }

    @Override // android.os.Parcelable.Creator
    public final FlagsRecord[] newArray(int size) {
        return new FlagsRecord[size];
    }
}
