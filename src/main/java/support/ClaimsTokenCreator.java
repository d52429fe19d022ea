package support;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Builds a ClaimsToken by reading one string from the parcel's current position.
 */
final class ClaimsTokenCreator implements Parcelable.Creator<ClaimsToken> {
    @Override
    public ClaimsToken createFromParcel(Parcel parcel) {
        return new ClaimsToken(parcel, (byte) 0);
    }

    @Override
    public ClaimsToken[] newArray(int size) {
        return new ClaimsToken[size];
    }
}
