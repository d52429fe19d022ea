/*
 * Parcelable creator that reads a BinderInfo from a SafeParcel-formatted parcel. It walks tagged
 * fields up to the object's end position and takes a string (field 1), a binder (field 2) and two
 * booleans (fields 3 and 4). Unknown field ids are skipped.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MethodProperty implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends. The loop reads fields until it
        // reaches that point.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        IBinder iBinder = null;
        boolean z = false;
        boolean z2 = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                str = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                iBinder = SafeParcelReader.readIBinder(parcel, header);
            } else if (fieldId == 3) {
                z = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                z2 = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the end. Fields absent from the parcel keep their
        // defaults of null or false.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BinderInfo(str, iBinder, z, z2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BinderInfo[i];
    }
}
