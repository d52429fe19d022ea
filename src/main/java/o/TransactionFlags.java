package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class TransactionFlags extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TransactionFlags> CREATOR = new TransactionFlagsCreator();
    final boolean plasticTransactions;
    final boolean promotions;
    final boolean transactions;
    final int bitMask;

    /**
     * Arguments come in the order transactions, plasticTransactions, promotions, bitMask. This
     * matches parcel ids 1 to 4, not the field declaration order above.
     */
    public TransactionFlags(boolean transactions, boolean plasticTransactions, boolean promotions, int bitMask) {
        this.transactions = transactions;
        this.plasticTransactions = plasticTransactions;
        this.promotions = promotions;
        this.bitMask = bitMask;
    }

    @Override
    public final int hashCode() {
        return ObjectHelper.hashOf(Boolean.valueOf(this.transactions), Boolean.valueOf(this.plasticTransactions), Boolean.valueOf(this.promotions), Integer.valueOf(this.bitMask));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TransactionFlags) {
            TransactionFlags other = (TransactionFlags) obj;
            // The negated disjunction is true exactly when no field differs, so only a full
            // four-field match is equal.
            if (!(this.transactions != other.transactions || this.plasticTransactions != other.plasticTransactions || this.promotions != other.promotions || this.bitMask != other.bitMask)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return ObjectHelper.describe(this).add("transactions", Boolean.valueOf(this.transactions)).add("plasticTransactions", Boolean.valueOf(this.plasticTransactions)).add("promotions", Boolean.valueOf(this.promotions)).add("bitMask", Integer.valueOf(this.bitMask)).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader returns the header position so that finishObjectHeader can record the
        // total length once the fields are written. The reader uses that length to find the
        // object's end.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.transactions);
        SafeParcelWriter.writeBoolean(parcel, 2, this.plasticTransactions);
        SafeParcelWriter.writeBoolean(parcel, 3, this.promotions);
        SafeParcelWriter.writeInt(parcel, 4, this.bitMask);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
