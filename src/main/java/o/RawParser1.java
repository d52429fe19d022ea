/*
 * Parcelable holder for one string, marshalled through ParcelValues. clone builds a new instance
 * that shares the same string reference. toString returns a fixed label and never shows the
 * field's value.
 */
package o;

import android.os.Parcel;

import app.ParcelValues;

public final class RawParser1 implements ParcelableModel {
    public String IconCompatParcelizer;

    public RawParser1() {
    }

    public RawParser1(Parcel parcel) {
        // Reads the single value that writeToParcel wrote and casts it to String.
        this.IconCompatParcelizer = (String) ParcelValues.readObject(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ParcelValues.writeObject(parcel, this.IconCompatParcelizer);
    }

    @Override
    public final String toString() {
        // The label is constant whatever the field holds.
        return "AccessTokenResponse";
    }

    @Override
    public final Object clone() {
        RawParser1 rawParser1 = new RawParser1();
        rawParser1.IconCompatParcelizer = this.IconCompatParcelizer;
        return rawParser1;
    }

    public static final AccessTokenResponseCreator CREATOR;

    static {
        CREATOR = new AccessTokenResponseCreator();
    }
}
