/*
 * Rebuilds a DelegateParcel from a SafeParcel-formatted parcel by walking its field headers up to
 * the end position given by the object header, then checking that reading stopped exactly there.
 */
package support;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DelegateCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        ArrayList list = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int code = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Field 1 is the int code and field 2 a typed list of DelegateEntry; continue bypasses
            // the skip call below, which only unknown ids reach. A field that never appears leaves
            // code at 0 or list as null.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: {
                    code = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    list = SafeParcelReader.createTypedList(parcel, header, DelegateEntry.CREATOR);
                    continue;
                }
            }
            SafeParcelReader.skipUnknownField(parcel, header);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DelegateParcel(code, list);
    }

    @Override
    public Object[] newArray(int size) {
        return new DelegateParcel[size];
    }
}
