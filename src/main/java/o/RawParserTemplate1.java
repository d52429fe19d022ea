/*
 * Parcelable holder for a single string, marshalled through ParcelValues. CREATOR is an
 * EnrollMobileTokenOnAnotherDeviceResponseCreator. clone copies the reference into a new instance.
 */
package o;

import android.os.Parcel;

import app.ParcelValues;

public final class RawParserTemplate1 implements ParcelableModel {
    public String RemoteActionCompatParcelizer;

    public RawParserTemplate1() {
    }

    public RawParserTemplate1(Parcel parcel) {
        // Reads the one value written by writeToParcel and casts it to String.
        this.RemoteActionCompatParcelizer = (String) ParcelValues.readObject(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ParcelValues.writeObject(parcel, this.RemoteActionCompatParcelizer);
    }

    @Override
    public final String toString() {
        // Fixed label that does not include the field's value.
        return "EnrollMobileTokenOnAnotherDeviceResponse";
    }

    @Override
    public final Object clone() {
        RawParserTemplate1 rawParserTemplate1 = new RawParserTemplate1();
        rawParserTemplate1.RemoteActionCompatParcelizer = this.RemoteActionCompatParcelizer;
        return rawParserTemplate1;
    }

    public static final EnrollMobileTokenOnAnotherDeviceResponseCreator CREATOR;

    static {
        CREATOR = new EnrollMobileTokenOnAnotherDeviceResponseCreator();
    }
}
