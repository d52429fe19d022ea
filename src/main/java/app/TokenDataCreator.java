/*
 * Rebuilds a TokenData from a SafeParcel-formatted parcel. Tagged fields are read up to the end
 * offset given by the object header, then passed to the constructor in field-id order 1 through 6.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.tapandpay.firstparty.TokenStatus;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TokenDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        byte[] bytes = null;
        // Unread fields keep these defaults, so a parcel lacking id 4 or 6 yields a null nested
        // object, and a missing id 3 yields 0.
        TokenStatus tokenStatus = null;
        String secondText = null;
        TokenDetails details = null;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 3:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    // Nested parcelables are decoded by their own creators from the bytes this
                    // header covers.
                    tokenStatus = SafeParcelReader.createParcelable(parcel, header, TokenStatus.CREATOR);
                    break;
                case 5:
                    secondText = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    details = SafeParcelReader.createParcelable(parcel, header, TokenDetails.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the declared end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TokenData(text, bytes, intValue, tokenStatus, secondText, details);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new TokenData[i];
    }
}
