package o;

import android.os.Parcel;
import android.os.Parcelable;

/** Makes a ValidateOtpResponse again from its parcel. */
final class ValidateOtpResponseCreator implements Parcelable.Creator<ValidateOtpResponse> {
    @Override
    public ValidateOtpResponse createFromParcel(Parcel parcel) {
        return new ValidateOtpResponse(parcel);
    }

    @Override
    public ValidateOtpResponse[] newArray(int size) {
        return new ValidateOtpResponse[size];
    }
}
