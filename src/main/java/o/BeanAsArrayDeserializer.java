/*
 * Parcelable creator that rebuilds a ValueHolder from a SafeParcel-encoded parcel. Field 1
 * supplies the int version and field 2 the string hmac. A field that is absent keeps its default
 * of 0 or null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BeanAsArrayDeserializer implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The value returned here is the end position of the object in the parcel, and the read
        // loop stops there.
        int size = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        String hmac = null;
        while (parcel.dataPosition() < size) {
            int i = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(i)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, i);
                    break;
                case 2:
                    hmac = SafeParcelReader.createString(parcel, i);
                    break;
                default:
                    // Unknown field ids are skipped, so an extra field written by another encoder
                    // does not fail the read.
                    SafeParcelReader.skipUnknownField(parcel, i);
            }
        }
        // This fails if the reads did not finish exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, size);
        return new ValueHolder(version, hmac);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ValueHolder[size];
    }
}
