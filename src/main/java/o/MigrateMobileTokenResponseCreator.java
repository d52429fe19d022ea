package o;

import android.os.Parcel;
import android.os.Parcelable;

/** Makes a MigrateMobileTokenResponse again from its parcel. */
final class MigrateMobileTokenResponseCreator implements Parcelable.Creator<MigrateMobileTokenResponse> {
    @Override
    public MigrateMobileTokenResponse createFromParcel(Parcel parcel) {
        return new MigrateMobileTokenResponse(parcel);
    }

    @Override
    public MigrateMobileTokenResponse[] newArray(int size) {
        return new MigrateMobileTokenResponse[size];
    }
}
