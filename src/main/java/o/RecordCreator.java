package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class RecordCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // The array element type matches the BinderRecord built by createFromParcel.
        return new BinderRecord[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields are read by id until the position reaches end, so they may arrive in any order.
        // Unknown ids are skipped, so parcels carrying extra fields still parse.
        int end = ParcelReader.readObjectHeader(parcel);
        RequestRecord record = null;
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        // The value stays 1 if field 1 is absent. Fields 2 to 4 stay null if absent.
        int i = 1;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    i = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    record = ParcelReader.readParcelable(parcel, header, RequestRecord.CREATOR);
                    break;
                case 3:
                    iBinder = ParcelReader.readBinder(parcel, header);
                    break;
                case 4:
                    iBinder2 = ParcelReader.readBinder(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new BinderRecord(i, record, iBinder, iBinder2);
    }
}
