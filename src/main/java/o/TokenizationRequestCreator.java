package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenizationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean z = false;
        int end = ParcelReader.readObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        byte[] bArr = null;
        String str = null;
        String str2 = null;
        com.google.android.gms.tapandpay.issuer.UserAddress userAddress = null;
        // Reads tagged fields up to the object's end offset. Absent fields keep their defaults of
        // 0, null or false.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    i2 = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    i = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    bArr = ParcelReader.createByteArray(parcel, header);
                    break;
                case 5:
                    str = ParcelReader.createString(parcel, header);
                    break;
                case 6:
                    str2 = ParcelReader.createString(parcel, header);
                    break;
                case 7:
                    userAddress = ParcelReader.createParcelable(parcel, header, com.google.android.gms.tapandpay.issuer.UserAddress.CREATOR);
                    break;
                case 8:
                    z = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped, so extra fields from another writer do not
                    // stop the read.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end offset.
        ParcelReader.ensureAtEnd(parcel, end);
        // Field 2 is passed first, then field 3.
        return new TokenizationRequest(i2, i, bArr, str, str2, userAddress, z);
    }

    @Override
    public final Object[] newArray(int i) {
        // Used to build arrays of TokenizationRequest when reading.
        return new TokenizationRequest[i];
    }
}
