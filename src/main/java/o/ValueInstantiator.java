/*
 * Parcelable.Creator that rebuilds a Status from a SafeParcel-encoded Parcel. It reads the object
 * header to find where the object ends, then loops over field headers until that position,
 * dispatching on field id: 1 is the int status code, 2 the message string, 3 a PendingIntent, and
 * 4 connection-result data. Unknown ids are skipped, so extra fields from newer writers are
 * tolerated. Fields that are absent keep their defaults of 0 or null.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ValueInstantiator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute parcel position where this object's data stops.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String message = null;
        ConnectionResultData connectionResult = null;
        int statusCode = 0;
        PendingIntent pendingIntent = null;
        // Every branch consumes its field's bytes, either by reading or by skipping, so the loop
        // always advances toward end.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResultData.CREATOR);
                        }
                    } else {
                        pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                } else {
                    message = SafeParcelReader.createString(parcel, header);
                }
            } else {
                statusCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Checks that reading stopped exactly at end, so a malformed length is caught here.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor order (code, message, intent, connection result) differs from the
        // field-id order 1, 2, 3, 4.
        return new com.google.android.gms.common.api.Status(statusCode, message, pendingIntent, connectionResult);
    }

    @Override
    public final Object[] newArray(int size) {
        // Supplies typed arrays of Status for Parcel array reads.
        return new com.google.android.gms.common.api.Status[size];
    }
}
