/*
 * Parcelable.Creator that reads a SafeParcel object, keeps field 1 as a Status and wraps it in a
 * StatusResult.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CollectionDeserializer implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null if field 1 is absent, so the StatusResult then wraps null.
        com.google.android.gms.common.api.Status status = null;
        // Reads fields until the end offset from the header; any other id is skipped, and a
        // repeated field 1 keeps the last value.
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
            else {
                status = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.common.api.Status.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StatusResult(status);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new StatusResult[n];
    }
}
