/*
 * Parcelable creator that rebuilds a MapSerializer from a parcel in safe-parcel format. It reads
 * the object header to find where the object ends, then reads fields until that position. Field 1
 * and field 2 are ints and field 3 is an Intent; any other field id is skipped, and fields can
 * come in any order.
 */
package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MapProperty implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // Creates the typed array that the Parcelable framework asks for.
        return new MapSerializer[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int secondValue = 0;
        int firstValue = 0;
        Intent intent = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    // Skipping keeps the parcel position correct when the parcel holds fields this
                    // reader does not know.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Field 1 is the first constructor argument and field 2 the second. Fields absent from the
        // parcel stay 0 or null.
        return new MapSerializer(firstValue, secondValue, intent);
    }
}
