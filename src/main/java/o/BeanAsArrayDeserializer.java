package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class BeanAsArrayDeserializer implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop below, so only this object's fields are read.
        int size = ParcelHelper.beginObjectHeader(parcel);
        int version = 0;
        String hmac = null;
        while (parcel.dataPosition() < size) {
            int i = ParcelHelper.readHeader(parcel);
            switch (ParcelHelper.getFieldId(i)) {
                case 1:
                    version = ParcelHelper.readInt(parcel, i);
                    break;
                case 2:
                    hmac = ParcelHelper.readString(parcel, i);
                    break;
                default:
                    // Unknown field ids are skipped so extra fields don't break reading. Absent
                    // fields keep 0 and null.
                    ParcelHelper.skipField(parcel, i);
            }
        }
        ParcelHelper.finishObjectHeader(parcel, size);
        return new ValueHolder(version, hmac);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ValueHolder[size];
    }
}
