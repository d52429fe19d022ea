/*
 * Rebuilds a RequestRecord from a Parcel in SafeParcelReader format, reading fields by id in any
 * order up to the object's end offset; newArray sizes RequestRecord arrays.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PropCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new RequestRecord[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the offset where this object ends, and the loop stops
        // there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Options and entries start from RequestRecord's shared defaults and the string starts as
        // null, so a parcel missing field 1, 2 or 3 still yields a record.
        RequestOptions options = RequestRecord.defaultOptions;
        List list = RequestRecord.defaultEntries;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    options = SafeParcelReader.createParcelable(parcel, header, RequestOptions.CREATOR);
                    break;
                case 2:
                    list = SafeParcelReader.createTypedList(parcel, header, RecordEntry.CREATOR);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped by the size in their header, so parcels
                    // carrying extra fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RequestRecord(options, list, str);
    }
}
