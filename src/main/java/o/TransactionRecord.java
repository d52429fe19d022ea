package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class TransactionRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TransactionRecord> CREATOR = new TransactionRecordCreator();
    final long transactionTimeMillis;
    final int type;

    /**
     * transactionId, amount and currency are declared below the constructor. Java allows final
     * fields to be declared anywhere in the class body, as long as each is assigned exactly once
     * here.
     */
    public TransactionRecord(long transactionId, BigDecimal amount, String currency, long transactionTimeMillis, int type) {
        this.transactionId = transactionId;
        this.amount = amount;
        this.currency = currency;
        this.transactionTimeMillis = transactionTimeMillis;
        this.type = type;
    }

    final long transactionId;
    final BigDecimal amount;
    final String currency;

    @Override
    public final int hashCode() {
        return ObjectHelper.hashOf(Long.valueOf(this.transactionId), this.amount, this.currency, Long.valueOf(this.transactionTimeMillis), Integer.valueOf(this.type));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TransactionRecord) {
            TransactionRecord other = (TransactionRecord) obj;
            if (this.transactionId == other.transactionId && ObjectHelper.equal(this.amount, other.amount) && ObjectHelper.equal(this.currency, other.currency) && this.transactionTimeMillis == other.transactionTimeMillis && this.type == other.type) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return ObjectHelper.describe(this).add("transactionId", Long.valueOf(this.transactionId)).add("amount", this.amount).add("currency", this.currency).add("transactionTimeMillis", Long.valueOf(this.transactionTimeMillis)).add("type", Integer.valueOf(this.type)).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, this.transactionId);
        // With the false flag, a null amount or currency is left out of the parcel entirely rather
        // than written as an explicit null. The reader then keeps its null default for that field.
        SafeParcelWriter.writeBigDecimal(parcel, 2, this.amount, false);
        SafeParcelWriter.writeString(parcel, 3, this.currency, false);
        SafeParcelWriter.writeLong(parcel, 4, this.transactionTimeMillis);
        SafeParcelWriter.writeInt(parcel, 5, this.type);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
