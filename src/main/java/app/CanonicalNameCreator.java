package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class CanonicalNameCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object's payload; fields are read until the parcel
        // reaches it.
        int end = ParcelReader.validateObjectHeader(parcel);
        String[] strings = null;
        // Fields absent from the parcel keep these defaults: zero for ints, null for the array.
        int first = 0;
        int second = 0;
        int third = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    first = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    second = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    third = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    strings = ParcelReader.createStringArray(parcel, header);
                    break;
                // Field 4 and any other id land here and are skipped, so parsing continues past
                // them.
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if reading did not stop exactly at the payload end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new CanonicalName(first, second, third, strings);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CanonicalName[i];
    }
}
