/*
 * Rebuilds an AccountInfo from a SafeParcel-encoded Parcel. It reads the object header to learn
 * where the record ends, then walks the field headers, keeping the strings tagged 2 and 3 and
 * skipping any other tag. It finishes by checking that the read stopped exactly at that end.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.tapandpay.firstparty.AccountInfo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AccountInfoCreator implements Parcelable.Creator<AccountInfo> {
    @Override // android.os.Parcelable.Creator
    public final AccountInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstValue = null;
        String secondValue = null;
        // Fields may arrive in any order, and either string stays null when its id is absent from
        // the parcel.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                firstValue = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                secondValue = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AccountInfo(firstValue, secondValue);
    }

    @Override // android.os.Parcelable.Creator
    public final AccountInfo[] newArray(int size) {
        return new AccountInfo[size];
    }
}
