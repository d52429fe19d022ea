/*
 * Parcelable message carrying one string: writeToParcel writes it through ParcelValues and the
 * Parcel constructor reads it back in the same single-field order, with CREATOR as the static
 * factory Android looks up. toString returns a fixed name without the value, and clone copies the
 * string reference into a new instance.
 */
package o;

import android.os.Parcel;

import hr.telleza.android.crypto.ParcelableMessage;
import app.ParcelValues;

public final class MigrateMobileTokenResponse implements ParcelableMessage {
    public String value;

    public static final MigrateMobileTokenResponseCreator CREATOR;

    static {
        CREATOR = new MigrateMobileTokenResponseCreator();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ParcelValues.writeObject(parcel, this.value);
    }

    @Override
    public final String toString() {
        return "MigrateMobileTokenResponse";
    }

    @Override
    public final Object clone() {
        MigrateMobileTokenResponse response = new MigrateMobileTokenResponse();
        response.value = this.value;
        return response;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public MigrateMobileTokenResponse(Parcel parcel) {
        this.value = (String) ParcelValues.readObject(parcel);
    }

    public MigrateMobileTokenResponse() {
    }
}
