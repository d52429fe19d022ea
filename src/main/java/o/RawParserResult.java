/*
 * Parcelable model of five String fields, written and read in one fixed order: read,
 * IconCompatParcelizer, RemoteActionCompatParcelizer, write,
 * MediaBrowserCompatCustomActionResultReceiver. If the two orders drift apart, values land in the
 * wrong fields. CREATOR is a RawParserResult1, which calls the Parcel constructor. clone copies
 * each field into a new instance, and toString returns a constant label.
 */
package o;

import android.os.Parcel;

import app.ParcelValues;

public final class RawParserResult implements ParcelableModel {
    public String read;
    public String IconCompatParcelizer;
    public String RemoteActionCompatParcelizer;
    public String write;
    public String MediaBrowserCompatCustomActionResultReceiver;

    public RawParserResult() {
    }

    public RawParserResult(Parcel parcel) {
        // Reads follow the exact sequence of writeToParcel. A non-String value at any position
        // makes its cast throw ClassCastException.
        this.read = (String) ParcelValues.readObject(parcel);
        this.IconCompatParcelizer = (String) ParcelValues.readObject(parcel);
        this.RemoteActionCompatParcelizer = (String) ParcelValues.readObject(parcel);
        this.write = (String) ParcelValues.readObject(parcel);
        this.MediaBrowserCompatCustomActionResultReceiver = (String) ParcelValues.readObject(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ParcelValues.writeObject(parcel, this.read);
        ParcelValues.writeObject(parcel, this.IconCompatParcelizer);
        ParcelValues.writeObject(parcel, this.RemoteActionCompatParcelizer);
        ParcelValues.writeObject(parcel, this.write);
        ParcelValues.writeObject(parcel, this.MediaBrowserCompatCustomActionResultReceiver);
    }

    @Override
    public final String toString() {
        return "ActivateTokenOnNewMobileAppResponse";
    }

    @Override
    public final Object clone() {
        // Shallow copy: the new instance shares each String reference, and a null field stays
        // null.
        RawParserResult rawParserResult = new RawParserResult();
        rawParserResult.read = this.read;
        rawParserResult.IconCompatParcelizer = this.IconCompatParcelizer;
        rawParserResult.RemoteActionCompatParcelizer = this.RemoteActionCompatParcelizer;
        rawParserResult.write = this.write;
        rawParserResult.MediaBrowserCompatCustomActionResultReceiver = this.MediaBrowserCompatCustomActionResultReceiver;
        return rawParserResult;
    }

    public static final RawParserResult1 CREATOR;

    static {
        CREATOR = new RawParserResult1();
    }
}
