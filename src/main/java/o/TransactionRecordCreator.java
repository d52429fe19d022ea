package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TransactionRecordCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new TransactionRecord[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long transactionId = 0;
        int type = 0;
        BigDecimal amount = null;
        String currency = null;
        long transactionTimeMillis = 0;
        // Each case reads one field and moves past it, and unknown ids are skipped. Absent fields
        // keep their defaults: a parcel with only ids 1 and 5 yields that id and type, null amount
        // and currency, and time 0. A repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    transactionId = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    amount = SafeParcelReader.createBigDecimal(parcel, header);
                    break;
                case 3:
                    currency = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    transactionTimeMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the position is not exactly at the end, which catches a field whose size
        // disagrees with its header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TransactionRecord(transactionId, amount, currency, transactionTimeMillis, type);
    }
}
