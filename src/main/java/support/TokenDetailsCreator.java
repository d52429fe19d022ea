/*
 * Rebuilds a TokenDetails from a safe-parcel. It reads field headers up to the end offset given by
 * the object header, stores each known field id into a local, skips unknown ids, and passes the
 * locals to the constructor in id order. Fields absent from the parcel keep their defaults of
 * null, 0 or false.
 */
package support;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TokenDetailsCreator implements Parcelable.Creator {
    @Override public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        int i = 0;
        com.google.android.gms.tapandpay.firstparty.TokenStatus tokenStatus = null;
        String str3 = null;
        Uri uri = null;
        byte[] bArr = null;
        TokenEntry[] entries = null;
        int i2 = 0;
        boolean z = false;
        // Ids may arrive in any order or repeat, and a repeated id overwrites the earlier value
        // because each case simply assigns.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    tokenStatus = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.tapandpay.firstparty.TokenStatus.CREATOR);
                    break;
                case 5:
                    str3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    bArr = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 8:
                    entries = SafeParcelReader.createTypedArray(parcel, header, TokenEntry.CREATOR);
                    break;
                case 9:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 10:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Skipping by the header's size keeps reading aligned when a parcel carries
                    // ids this reader does not know.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails when the read position does not match the declared end of the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TokenDetails(str, str2, i, tokenStatus, str3, uri, bArr, entries, i2, z);
    }

    /**
     * The array is typed as TokenDetails so it can hold what createFromParcel returns.
     */
    @Override public final Object[] newArray(int i) {
        return new TokenDetails[i];
    }
}
