package o;

import android.os.Parcel;
import android.os.Parcelable;

import hr.telleza.android.crypto.ParcelableModel;

public class RawParser2 implements ParcelableModel {
    public static final Parcelable.Creator<RawParser2> CREATOR = new setRegex();
    public Integer IconCompatParcelizer;
    public Integer MediaBrowserCompatCustomActionResultReceiver;
    public Integer write;
    public String RemoteActionCompatParcelizer;
    public String read;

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
        this.IconCompatParcelizer = (Integer) CrashlyticsController4.readParcelValue(parcel);
        this.MediaBrowserCompatCustomActionResultReceiver = (Integer) CrashlyticsController4.readParcelValue(parcel);
        this.write = (Integer) CrashlyticsController4.readParcelValue(parcel);
        this.RemoteActionCompatParcelizer = (String) CrashlyticsController4.readParcelValue(parcel);
        this.read = (String) CrashlyticsController4.readParcelValue(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        CrashlyticsController4.writeParcelValue(parcel, this.IconCompatParcelizer);
        CrashlyticsController4.writeParcelValue(parcel, this.MediaBrowserCompatCustomActionResultReceiver);
        CrashlyticsController4.writeParcelValue(parcel, this.write);
        CrashlyticsController4.writeParcelValue(parcel, this.RemoteActionCompatParcelizer);
        CrashlyticsController4.writeParcelValue(parcel, this.read);
    }

    @Override
    public String toString() {
        return "TokenList";
    }

    @Override
    public Object clone() {
        return MediaBrowserCompatCustomActionResultReceiver();
    }
}
