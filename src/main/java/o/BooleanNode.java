/*
 * Parcelable creator that decodes a SafeParcel-encoded object into an ArrayNode. It walks the
 * field headers up to the object's end, keeps the int from field id 2 and skips all others. If
 * field 2 is missing, the ArrayNode gets 0. If field 2 repeats, the last value wins.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BooleanNode implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                i = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws if the read position does not match the end given in the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ArrayNode(i);
    }

    @Override
    public final Object[] newArray(int i) {
        // The returned array has length i and null elements.
        return new ArrayNode[i];
    }
}
