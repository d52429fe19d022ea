package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class RawValueNodeCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // The array type matches the ParceledRecord built by createFromParcel.
        return new ParceledRecord[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields are read only up to this end position.
        int end = ParcelReader.readObjectEnd(parcel);
        long firstLong = 0;
        boolean flag = false;
        ParceledChild thirdChild = null;
        ParceledChild secondChild = null;
        ParceledChild firstChild = null;
        NestedParcel attachment = null;
        String thirdString = null;
        String secondString = null;
        String firstString = null;
        long secondLong = 0;
        long thirdLong = 0;
        // Fields may arrive in any order. Absent ones keep null, 0 or false, and unknown ids are
        // skipped.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    firstString = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    secondString = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    attachment = ParcelReader.readParcelable(parcel, header, NestedParcel.CREATOR);
                    break;
                case 5:
                    firstLong = ParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    thirdString = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    firstChild = ParcelReader.readParcelable(parcel, header, ParceledChild.CREATOR);
                    break;
                case 9:
                    secondLong = ParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    secondChild = ParcelReader.readParcelable(parcel, header, ParceledChild.CREATOR);
                    break;
                case 11:
                    thirdLong = ParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    thirdChild = ParcelReader.readParcelable(parcel, header, ParceledChild.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Verifies the read position ended exactly at the object's end.
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor argument order differs from the field-id order: ids 2, 3, 4, 5, 6, 7, 8,
        // 9, 10, 11, 12.
        return new ParceledRecord(firstString, secondString, attachment, firstLong, flag, thirdString, firstChild, secondLong, secondChild, thirdLong, thirdChild);
    }
}
