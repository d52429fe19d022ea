package support;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class DelegateCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        ArrayList list = null;
        int end = ParcelReader.validateHeader(parcel);
        int code = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1: {
                    code = ParcelReader.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    list = ParcelReader.createTypedList(parcel, header, DelegateEntry.CREATOR);
                    continue;
                }
            }
            ParcelReader.skipField(parcel, header);
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new DelegateParcel(code, list);
    }

    @Override
    public Object[] newArray(int size) {
        return new DelegateParcel[size];
    }
}
