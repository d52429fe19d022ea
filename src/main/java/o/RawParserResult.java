package o;

import android.os.Parcel;

import hr.telleza.android.crypto.ParcelableModel;

public final class RawParserResult implements ParcelableModel {
    public String read;
    public String IconCompatParcelizer;
    public String RemoteActionCompatParcelizer;
    public String write;
    public String MediaBrowserCompatCustomActionResultReceiver;

    public RawParserResult() {
    }

    public RawParserResult(Parcel parcel) {
        this.read = (String) CrashlyticsController4.readParcelValue(parcel);
        this.IconCompatParcelizer = (String) CrashlyticsController4.readParcelValue(parcel);
        this.RemoteActionCompatParcelizer = (String) CrashlyticsController4.readParcelValue(parcel);
        this.write = (String) CrashlyticsController4.readParcelValue(parcel);
        this.MediaBrowserCompatCustomActionResultReceiver = (String) CrashlyticsController4.readParcelValue(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        CrashlyticsController4.writeParcelValue(parcel, this.read);
        CrashlyticsController4.writeParcelValue(parcel, this.IconCompatParcelizer);
        CrashlyticsController4.writeParcelValue(parcel, this.RemoteActionCompatParcelizer);
        CrashlyticsController4.writeParcelValue(parcel, this.write);
        CrashlyticsController4.writeParcelValue(parcel, this.MediaBrowserCompatCustomActionResultReceiver);
    }

    @Override
    public final String toString() {
        return "ActivateTokenOnNewMobileAppResponse";
    }

    @Override
    public final Object clone() {
        RawParserResult rawParserResult = new RawParserResult();
        rawParserResult.read = this.read;
        rawParserResult.IconCompatParcelizer = this.IconCompatParcelizer;
        rawParserResult.RemoteActionCompatParcelizer = this.RemoteActionCompatParcelizer;
        rawParserResult.write = this.write;
        rawParserResult.MediaBrowserCompatCustomActionResultReceiver = this.MediaBrowserCompatCustomActionResultReceiver;
        return rawParserResult;
    }

    static {
        new RawParserResult1();
    }
}
