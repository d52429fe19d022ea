package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class PropCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // The array element type matches the RequestRecord built by createFromParcel.
        return new RequestRecord[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        // If field 1 or 2 is absent, RequestRecord's shared defaults are used; if field 3 is
        // absent, str stays null.
        RequestOptions options = RequestRecord.defaultOptions;
        List list = RequestRecord.defaultEntries;
        String str = null;
        // This reads fields by id until end and skips unknown ids, the same way as RecordCreator.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    options = ParcelReader.readParcelable(parcel, header, RequestOptions.CREATOR);
                    break;
                case 2:
                    list = ParcelReader.readTypedList(parcel, header, RecordEntry.CREATOR);
                    break;
                case 3:
                    str = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new RequestRecord(options, list, str);
    }
}
