package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanNode implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = getDelegateType.validateObjectHeader(parcel);
        int i = 0;
        // Only a header whose IconCompatParcelizer value is 2 supplies the int. If it repeats, the
        // last one wins. If it is absent, zero is used.
        while (parcel.dataPosition() < end) {
            int header = getDelegateType.readHeader(parcel);
            if (getDelegateType.IconCompatParcelizer(header) != 2) {
                getDelegateType.skipUnknownField(parcel, header);
            } else {
                i = getDelegateType.readInt(parcel, header);
            }
        }
        getDelegateType.ensureAtEnd(parcel, end);
        return new ArrayNode(i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ArrayNode[i];
    }
}
