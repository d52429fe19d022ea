package support;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadWrapper extends BaseParcelable {
    public static final Parcelable.Creator<PayloadWrapper> CREATOR = new PayloadWrapperCreator();
    final PayloadParcel payload;

    public PayloadWrapper(PayloadParcel payload) {
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start returned here must be passed to endObject after the last field.
        int start = ParcelWriter.beginObject(parcel);
        // The payload goes in as field 1, the id readers look for.
        ParcelWriter.writeParcelable(parcel, 1, this.payload, flags, false);
        ParcelWriter.endObject(parcel, start);
    }
}
