/*
 * Wraps one PayloadParcel and writes it as SafeParcel field 1 inside an object header.
 * PayloadWrapperCreator serves as CREATOR for reading it back.
 */
package support;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class PayloadWrapper extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PayloadWrapper> CREATOR = new PayloadWrapperCreator();
    final PayloadParcel payload;

    public PayloadWrapper(PayloadParcel payload) {
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, this.payload, flags, false);
        // Patches the header length from start, so the field must be written between
        // beginObjectHeader and this call.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
