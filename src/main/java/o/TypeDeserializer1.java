package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds LocationAvailability from numbered parcel fields; a field that is absent keeps its
 * default below.
 */
public final class TypeDeserializer1 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        long time = 0;
        TypeIdResolver[] resolvers = null;
        boolean flag = false;
        // Defaults: status 1000, both other statuses 1, time 0, no resolvers, flag false.
        int status = 1000;
        int firstStatus = 1;
        int secondStatus = 1;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    firstStatus = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondStatus = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    time = ParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    status = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    resolvers = ParcelReader.createTypedArray(parcel, header, TypeIdResolver.CREATOR);
                    break;
                case 6:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                // Unknown ids are skipped, so parcels carrying extra fields still read.
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end offset.
        ParcelReader.ensureAtEnd(parcel, end);
        // Argument order differs from the field ids: field 4 comes first, then 1, 2, 3, 5 and 6.
        return new com.google.android.gms.location.LocationAvailability(status, firstStatus, secondStatus, time, resolvers, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new com.google.android.gms.location.LocationAvailability[size];
    }
}
