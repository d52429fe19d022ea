/*
 * Carries one token string through an Android Parcel: writeToParcel stores it, and the Parcel
 * constructor reads it back in the same order.
 */
package app;

import android.os.Parcel;

import hr.telleza.android.crypto.ac;

public final class RecoverTokenResponse implements ac {
    public String token;

    public static final RecoverTokenResponseCreator CREATOR;

    static {
        CREATOR = new RecoverTokenResponseCreator();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        ParcelValues.writeObject(parcel, this.token);
    }

    @Override
    public final String toString() {
        // A fixed text, so the token never shows in string output.
        return "RecoverTokenResponse";
    }

    @Override
    public final Object clone() {
        // The copy shares the same token string.
        RecoverTokenResponse response = new RecoverTokenResponse();
        response.token = this.token;
        return response;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public RecoverTokenResponse(Parcel parcel) {
        this.token = (String) ParcelValues.readObject(parcel);
    }

    public RecoverTokenResponse() {}
}
