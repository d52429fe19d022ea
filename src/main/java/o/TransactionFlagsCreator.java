package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TransactionFlagsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new TransactionFlags[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean transactions = false;
        boolean plasticTransactions = false;
        boolean promotions = false;
        int bitMask = 0;
        // Ids 1 to 3 fill the booleans and id 4 the mask, while any other id is skipped. Missing
        // fields default to false or 0. For example, a parcel holding only id 4 with value 5 gives
        // all flags false and mask 5.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                transactions = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 2) {
                plasticTransactions = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 3) {
                promotions = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                bitMask = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Fails if reading stopped anywhere but the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TransactionFlags(transactions, plasticTransactions, promotions, bitMask);
    }
}
