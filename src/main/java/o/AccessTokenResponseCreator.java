package o;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds RawParser1 (AccessTokenResponse) instances from a Parcel. */
final class AccessTokenResponseCreator implements Parcelable.Creator<RawParser1> {
    @Override
    public RawParser1 createFromParcel(Parcel parcel) {
        return new RawParser1(parcel);
    }

    @Override
    public RawParser1[] newArray(int size) {
        return new RawParser1[size];
    }
}
