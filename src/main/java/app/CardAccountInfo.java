/*
 * Carries card and account data through a Parcel as a safe-parcelable object. The constructor
 * stores six values as final fields, and writeToParcel writes each one under its own field id,
 * from 2 to 7.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class CardAccountInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CardAccountInfo> CREATOR = new CardAccountInfoCreator();
    final com.google.android.gms.tapandpay.firstparty.CardInfo[] cards;
    final com.google.android.gms.tapandpay.firstparty.AccountInfo account;
    final String name;
    final String displayName;
    final SparseArray sparseNames;
    final byte[] data;

    /**
     * The third argument is stored in name and the fourth in displayName. The arrays and the
     * SparseArray are kept by reference, not copied.
     */
    public CardAccountInfo(com.google.android.gms.tapandpay.firstparty.CardInfo[] infos, com.google.android.gms.tapandpay.firstparty.AccountInfo account, String displayName1, String name, SparseArray sparseNames, byte[] data) {
        this.cards = infos;
        this.account = account;
        this.name = displayName1;
        this.displayName = name;
        this.sparseNames = sparseNames;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader reserves a size slot that finishObjectHeader fills in, so every field
        // write must sit between the two calls. Each write passes false for writing nulls, so a
        // null field is left out rather than written with an empty header.
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeTypedArray(dest, 2, this.cards, flags, false);
        SafeParcelWriter.writeParcelable(dest, 3, this.account, flags, false);
        SafeParcelWriter.writeString(dest, 4, this.name, false);
        SafeParcelWriter.writeString(dest, 5, this.displayName, false);
        SafeParcelWriter.writeStringSparseArray(dest, 6, this.sparseNames, false);
        SafeParcelWriter.writeByteArray(dest, 7, this.data, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
