package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a BinderInfo field by field. Id 1 is a string, 2 is a binder, and 3 and 4 are booleans.
 */
public final class MethodProperty implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        String str = null;
        IBinder iBinder = null;
        boolean z = false;
        boolean z2 = false;
        // Unknown ids are skipped. A field that never appears keeps its default value, null or
        // false.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                str = ParcelReader.readString(parcel, header);
            } else if (fieldId == 2) {
                iBinder = ParcelReader.readBinder(parcel, header);
            } else if (fieldId == 3) {
                z = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 4) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                z2 = ParcelReader.readBoolean(parcel, header);
            }
        }
        // Reading must stop exactly at the end of this object, or the following data would be
        // misread.
        ParcelReader.ensureAtEnd(parcel, end);
        return new BinderInfo(str, iBinder, z, z2);
    }

    @Override
    public final Object[] newArray(int i) {
        // Creates the typed array that the Parcelable contract requires.
        return new BinderInfo[i];
    }
}
