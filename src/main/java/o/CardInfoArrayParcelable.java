/*
 * Wraps an array of card-info objects so it can cross a Parcel as a safe-parcel object whose only
 * field, number 2, holds the array.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class CardInfoArrayParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CardInfoArrayParcelable> CREATOR = new CardInfoArrayCreator();
    final com.google.android.gms.tapandpay.firstparty.CardInfo[] cardInfos;

    public CardInfoArrayParcelable(com.google.android.gms.tapandpay.firstparty.CardInfo[] cardInfoArr) {
        this.cardInfos = cardInfoArr;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader returns the position where finishObjectHeader later writes the
        // object's length, so the two calls must bracket every field write. Passing false lets a
        // null array be skipped instead of written as null.
        int writeHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedArray(parcel, 2, this.cardInfos, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, writeHeader);
    }
}
