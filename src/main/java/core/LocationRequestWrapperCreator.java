/*
 * Rebuilds a LocationRequestWrapper from a parcel in the SafeParcelable format. createFromParcel
 * reads the object header to learn where the object's data ends. It then loops over field headers,
 * storing each known field id into a local and skipping unknown ids, and finally checks that
 * reading stopped exactly at that end. Fields that never appear keep their defaults: false, null,
 * Long.MAX_VALUE, or the wrapper's default client list.
 */
package core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.List;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationRequestWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the parcel position where this object's data ends.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        boolean z4 = false;
        boolean z5 = false;
        boolean z6 = false;
        // Long.MAX_VALUE is the value kept when field 14 is absent.
        long j = Long.MAX_VALUE;
        String str = null;
        String str2 = null;
        String str3 = null;
        // Field 5 replaces this shared default list only when it is present.
        List<RequestClient> list = LocationRequestWrapper.DEFAULT_CLIENTS;
        LocationRequest locationRequest = null;
        // Fields may arrive in any order, and each header carries its id and size. A later
        // duplicate id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    locationRequest = SafeParcelReader.createParcelable(parcel, header, LocationRequest.CREATOR);
                    break;
                case 5:
                    list = SafeParcelReader.createTypedList(parcel, header, RequestClient.CREATOR);
                    break;
                case 6:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    z2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    z3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    z4 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 12:
                    z5 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    str3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 14:
                    j = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their declared size, so parcels with extra fields
                    // still read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped short of or past the declared end, which rejects a malformed
        // parcel.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field id order 1, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14.
        return new LocationRequestWrapper(locationRequest, list, str, z, z2, z3, str2, z4, z5, str3, j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationRequestWrapper[i];
    }
}
