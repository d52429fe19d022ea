/*
 * Parcelable model of four String fields marshalled through ParcelValues. They are written in the
 * order MediaBrowserCompatCustomActionResultReceiver, write, read, RemoteActionCompatParcelizer,
 * and read back in that same order. CREATOR is a RawParserTemplateCreator. clone returns a new
 * instance with the same references, and toString returns a fixed label.
 */
package o;

import android.os.Parcel;

import app.ParcelValues;

public final class RawParserTemplate implements ParcelableModel {
    public String MediaBrowserCompatCustomActionResultReceiver;
    public String write;
    public String read;
    public String RemoteActionCompatParcelizer;

    public RawParserTemplate() {
    }

    public RawParserTemplate(Parcel parcel) {
        // Must match writeToParcel position by position; a swap would silently exchange two string
        // values.
        this.MediaBrowserCompatCustomActionResultReceiver = (String) ParcelValues.readObject(parcel);
        this.write = (String) ParcelValues.readObject(parcel);
        this.read = (String) ParcelValues.readObject(parcel);
        this.RemoteActionCompatParcelizer = (String) ParcelValues.readObject(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ParcelValues.writeObject(parcel, this.MediaBrowserCompatCustomActionResultReceiver);
        ParcelValues.writeObject(parcel, this.write);
        ParcelValues.writeObject(parcel, this.read);
        ParcelValues.writeObject(parcel, this.RemoteActionCompatParcelizer);
    }

    @Override
    public final String toString() {
        return "ActivateTokenOnExistingMobileAppResponse";
    }

    @Override
    public final Object clone() {
        // The copy shares each string reference; null fields stay null.
        RawParserTemplate rawParserTemplate = new RawParserTemplate();
        rawParserTemplate.MediaBrowserCompatCustomActionResultReceiver = this.MediaBrowserCompatCustomActionResultReceiver;
        rawParserTemplate.write = this.write;
        rawParserTemplate.read = this.read;
        rawParserTemplate.RemoteActionCompatParcelizer = this.RemoteActionCompatParcelizer;
        return rawParserTemplate;
    }

    public static final RawParserTemplateCreator CREATOR;

    static {
        CREATOR = new RawParserTemplateCreator();
    }
}
