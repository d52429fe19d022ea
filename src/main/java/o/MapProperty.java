package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a MapSerializer from a length-prefixed parcel section.
 */
public final class MapProperty implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new MapSerializer[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop below.
        int end = getDelegateType.validateHeader(parcel);
        int secondValue = 0;
        int firstValue = 0;
        Intent intent = null;
        // Fields may come in any order; a field that is absent keeps its default of 0 or null.
        while (parcel.dataPosition() < end) {
            int header = getDelegateType.readHeader(parcel);
            switch (getDelegateType.getFieldId(header)) {
                case 1:
                    firstValue = getDelegateType.readInt(parcel, header);
                    break;
                case 2:
                    secondValue = getDelegateType.readInt(parcel, header);
                    break;
                case 3:
                    intent = getDelegateType.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                // Unknown field ids are skipped, so data that carries extra fields still reads.
                default:
                    getDelegateType.skipField(parcel, header);
                    break;
            }
        }
        // Fails if the read position does not land exactly at the section end.
        getDelegateType.ensureAtEnd(parcel, end);
        // Field 1 becomes the first constructor argument and field 2 the second.
        return new MapSerializer(firstValue, secondValue, intent);
    }
}
