/*
 * Rebuilds a BinderRecord from a Parcel in SafeParcelReader format, reading an int, a nested
 * RequestRecord and two binders by field id until the object's end offset, then passing them to
 * the constructor in that order.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RecordCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new BinderRecord[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        RequestRecord record = null;
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        // Field 1 defaults to 1 when absent; the record and both binders stay null unless fields
        // 2, 3 and 4 appear.
        int i = 1;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // The nested record is decoded by RequestRecord.CREATOR within the bounds its
                    // own header gives.
                    record = SafeParcelReader.createParcelable(parcel, header, RequestRecord.CREATOR);
                    break;
                case 3:
                    iBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 4:
                    iBinder2 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    // Skipping unknown ids keeps the read position aligned with the next field
                    // header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails when the read position differs from the end offset, which catches a field whose
        // length overran the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BinderRecord(i, record, iBinder, iBinder2);
    }
}
