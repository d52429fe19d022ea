/*
 * Parcelable response with one nullable Boolean value. writeToParcel and the Parcel constructor
 * pass that value through ParcelValues, and CREATOR rebuilds instances from a parcel.
 */
package o;

import android.os.Parcel;

import hr.telleza.android.crypto.ac;
import app.ParcelValues;

public final class ValidateOtpResponse implements ac {
    public Boolean value;

    public static final ValidateOtpResponseCreator CREATOR;

    static {
        // Android finds this static CREATOR by name to unmarshal instances from a parcel.
        CREATOR = new ValidateOtpResponseCreator();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "ValidateOtpResponse";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The Parcel constructor must read this one value back in the same order.
        ParcelValues.writeObject(out, this.value);
    }

    @Override
    public final Object clone() {
        ValidateOtpResponse validateOtpResponse = new ValidateOtpResponse();
        // The copy shares the Boolean reference, which is enough because Boolean is immutable.
        validateOtpResponse.value = this.value;
        return validateOtpResponse;
    }

    public ValidateOtpResponse() {
    }

    public ValidateOtpResponse(Parcel parcel) {
        this.value = (Boolean) ParcelValues.readObject(parcel);
    }
}
