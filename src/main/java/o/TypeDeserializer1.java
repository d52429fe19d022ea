/*
 * Parcelable creator that rebuilds LocationAvailability from a SafeParcel-encoded Parcel. It reads
 * field headers up to the object's end, keeps the six known field ids, skips any others, and
 * checks that reading stopped exactly at the end.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TypeDeserializer1 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long time = 0;
        TypeIdResolver[] resolvers = null;
        boolean flag = false;
        // Fields absent from the parcel keep these defaults: a parcel holding only field 4 set to
        // 0 yields status 0, both other ints 1, time 0, null resolvers and false.
        int status = 1000;
        int firstStatus = 1;
        int secondStatus = 1;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstStatus = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondStatus = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    time = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    status = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    resolvers = SafeParcelReader.createTypedArray(parcel, header, TypeIdResolver.CREATOR);
                    break;
                case 6:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size, so parcels carrying extra
                    // fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes field 4 first, then fields 1, 2, 3, 5 and 6, not the order of the
        // field ids.
        return new com.google.android.gms.location.LocationAvailability(status, firstStatus, secondStatus, time, resolvers, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new com.google.android.gms.location.LocationAvailability[size];
    }
}
