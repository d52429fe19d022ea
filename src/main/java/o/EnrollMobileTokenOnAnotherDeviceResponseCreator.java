package o;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds RawParserTemplate1 (EnrollMobileTokenOnAnotherDeviceResponse) instances from a Parcel. */
final class EnrollMobileTokenOnAnotherDeviceResponseCreator implements Parcelable.Creator<RawParserTemplate1> {
    @Override
    public RawParserTemplate1 createFromParcel(Parcel parcel) {
        return new RawParserTemplate1(parcel);
    }

    @Override
    public RawParserTemplate1[] newArray(int size) {
        return new RawParserTemplate1[size];
    }
}
