package o;

import android.os.Parcel;

import hr.telleza.android.crypto.ParcelableModel;

public final class RawParserTemplate implements ParcelableModel {
    public String MediaBrowserCompatCustomActionResultReceiver;
    public String write;
    public String read;
    public String RemoteActionCompatParcelizer;

    public RawParserTemplate() {
    }

    public RawParserTemplate(Parcel parcel) {
        this.MediaBrowserCompatCustomActionResultReceiver = (String) CrashlyticsController4.readParcelValue(parcel);
        this.write = (String) CrashlyticsController4.readParcelValue(parcel);
        this.read = (String) CrashlyticsController4.readParcelValue(parcel);
        this.RemoteActionCompatParcelizer = (String) CrashlyticsController4.readParcelValue(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        CrashlyticsController4.writeParcelValue(parcel, this.MediaBrowserCompatCustomActionResultReceiver);
        CrashlyticsController4.writeParcelValue(parcel, this.write);
        CrashlyticsController4.writeParcelValue(parcel, this.read);
        CrashlyticsController4.writeParcelValue(parcel, this.RemoteActionCompatParcelizer);
    }

    @Override
    public final String toString() {
        return "ActivateTokenOnExistingMobileAppResponse";
    }

    @Override
    public final Object clone() {
        RawParserTemplate rawParserTemplate = new RawParserTemplate();
        rawParserTemplate.MediaBrowserCompatCustomActionResultReceiver = this.MediaBrowserCompatCustomActionResultReceiver;
        rawParserTemplate.write = this.write;
        rawParserTemplate.read = this.read;
        rawParserTemplate.RemoteActionCompatParcelizer = this.RemoteActionCompatParcelizer;
        return rawParserTemplate;
    }

    static {
        new rawTextNativeGet();
    }
}
