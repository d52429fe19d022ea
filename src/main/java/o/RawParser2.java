/*
 * Parcelable model of three Integer and two String fields, each marshalled through ParcelValues.
 * writeToParcel and the Parcel constructor use the same five-field order, so adding or moving a
 * field means changing both. CREATOR is an app.RawParser2Creator. clone delegates to the copying
 * method, which builds a new instance sharing every field reference.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import app.ParcelValues;

public class RawParser2 implements ParcelableModel {
    public static final Parcelable.Creator<RawParser2> CREATOR = new app.RawParser2Creator();
    public Integer IconCompatParcelizer;
    public Integer MediaBrowserCompatCustomActionResultReceiver;
    public Integer write;
    public String RemoteActionCompatParcelizer;
    public String read;

    /**
     * Copies all five fields by reference into a fresh instance. Integer and String are immutable,
     * so changing a field on the copy reassigns it there and leaves the original's value
     * unchanged.
     */
    public final ParcelableModel MediaBrowserCompatCustomActionResultReceiver() {
        RawParser2 rawParser2 = new RawParser2();
        rawParser2.IconCompatParcelizer = this.IconCompatParcelizer;
        rawParser2.MediaBrowserCompatCustomActionResultReceiver = this.MediaBrowserCompatCustomActionResultReceiver;
        rawParser2.write = this.write;
        rawParser2.RemoteActionCompatParcelizer = this.RemoteActionCompatParcelizer;
        rawParser2.read = this.read;
        return rawParser2;
    }

    public RawParser2() {
    }

    public RawParser2(Parcel parcel) {
        // Each read is cast to the type written at that position. If the order differs from
        // writeToParcel, this throws ClassCastException or puts values in the wrong fields.
        this.IconCompatParcelizer = (Integer) ParcelValues.readObject(parcel);
        this.MediaBrowserCompatCustomActionResultReceiver = (Integer) ParcelValues.readObject(parcel);
        this.write = (Integer) ParcelValues.readObject(parcel);
        this.RemoteActionCompatParcelizer = (String) ParcelValues.readObject(parcel);
        this.read = (String) ParcelValues.readObject(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        ParcelValues.writeObject(parcel, this.IconCompatParcelizer);
        ParcelValues.writeObject(parcel, this.MediaBrowserCompatCustomActionResultReceiver);
        ParcelValues.writeObject(parcel, this.write);
        ParcelValues.writeObject(parcel, this.RemoteActionCompatParcelizer);
        ParcelValues.writeObject(parcel, this.read);
    }

    @Override
    public String toString() {
        // A fixed label that shows none of the field values.
        return "TokenList";
    }

    @Override
    public Object clone() {
        return MediaBrowserCompatCustomActionResultReceiver();
    }
}
