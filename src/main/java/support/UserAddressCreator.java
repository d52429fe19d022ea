/*
 * Rebuilds a UserAddress from a safe-parcel by walking field headers up to the end offset given by
 * the object header. Ids 2 to 13, 15 and 16 are strings and id 14 is a boolean. Id 1 has no case
 * and is skipped like any unknown id, and values absent from the parcel stay null or false.
 */
package support;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class UserAddressCreator implements Parcelable.Creator {
    @Override public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        String str14 = null;
        boolean z = false;
        // Field order in the parcel does not matter because each header names its own id, and a
        // repeated id keeps the last value read.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    str3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    str4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    str5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    str6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    str7 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    str8 = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    str9 = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    str10 = SafeParcelReader.createString(parcel, header);
                    break;
                case 12:
                    str11 = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    str12 = SafeParcelReader.createString(parcel, header);
                    break;
                case 14:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    str13 = SafeParcelReader.createString(parcel, header);
                    break;
                case 16:
                    str14 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their header size so the fields after them still
                    // parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if the read position is not exactly at the declared end of the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow id order, so the id 14 boolean z sits between str12 (id 13) and str13
        // (id 15). Changing the cases or locals without matching this call would put values into
        // the wrong slots.
        return new com.google.android.gms.tapandpay.issuer.UserAddress(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, z, str13, str14);
    }

    /**
     * Lets the framework allocate a typed array of addresses of the requested length.
     */
    @Override public final Object[] newArray(int i) {
        return new com.google.android.gms.tapandpay.issuer.UserAddress[i];
    }
}
