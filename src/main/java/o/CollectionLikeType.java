package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class CollectionLikeType implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelReader.readHeader(parcel);
        String name = null;
        boolean enabled = false;
        int number = 0;
        // Fields may arrive in any order; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            final int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                default: {
                    ParcelReader.skipField(parcel, header);
                    break;
                }
                // Ids 2, 3 and 4 match what ClassKey.writeToParcel writes.
                case 3: {
                    number = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 4: {
                    enabled = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 2: {
                    name = ParcelReader.readString(parcel, header);
                    break;
                }
            }
        }
        // Checks the read ended exactly at the object's end.
        ParcelReader.checkEnd(parcel, end);
        // Absent fields keep the defaults null, 0 and false.
        return new ClassKey(name, number, enabled);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new ClassKey[n];
    }
}
