/*
 * Rebuilds a TokenizationRequest from a parcel in the SafeParcel layout. It reads the object
 * header to find where the fields end, then reads one field header at a time and dispatches on its
 * id into local variables, and finally constructs the request from them. A field that is absent
 * keeps its default of 0, null or false. newArray supplies typed arrays to the Parcelable
 * framework.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TokenizationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean z = false;
        // end is the absolute data position where this object's fields stop, and the loop reads up
        // to that point.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        byte[] bArr = null;
        String str = null;
        String str2 = null;
        com.google.android.gms.tapandpay.issuer.UserAddress userAddress = null;
        // Fields may come in any order, because each header carries both the field id and its
        // size.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    // Field 2 goes to the constructor ahead of field 3, so the argument order is
                    // not the order of the ids.
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    bArr = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 5:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    userAddress = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.tapandpay.issuer.UserAddress.CREATOR);
                    break;
                case 8:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // An unknown id is skipped by its declared size, so a parcel that carries
                    // extra fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // This fails unless reading stopped exactly at end, so a truncated or overlong object is
        // rejected.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TokenizationRequest(i2, i, bArr, str, str2, userAddress, z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TokenizationRequest[i];
    }
}
