/*
 * Rebuilds visitFloatFormat objects from a parcel in SafeParcelable layout. It first reads the
 * object header to find where the object ends, then reads field headers until that point. Field 1
 * is read as an int and field 2 as a long. Any other field id is skipped, and a field missing from
 * the parcel stays 0.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class VisitFloatFormatCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long longValue = 0;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Skipping unknown ids lets parcels with extra fields still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the object end, so a bad length fails here
        // instead of misaligning later reads.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new visitFloatFormat(intValue, longValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new visitFloatFormat[i];
    }
}
