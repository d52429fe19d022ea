package app;

import android.os.Parcel;
import android.os.Parcelable;

/** Makes a RecoverTokenResponse again from its parcel. */
final class RecoverTokenResponseCreator implements Parcelable.Creator<RecoverTokenResponse> {
    @Override
    public RecoverTokenResponse createFromParcel(Parcel parcel) {
        return new RecoverTokenResponse(parcel);
    }

    @Override
    public RecoverTokenResponse[] newArray(int size) {
        return new RecoverTokenResponse[size];
    }
}
