package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class RawSerializer extends getDelegateCreator {
    public static final Parcelable.Creator<RawSerializer> CREATOR = new _useStatic();
    final List RemoteActionCompatParcelizer;

    public RawSerializer(List list) {
        this.RemoteActionCompatParcelizer = list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int writeHeader = getFromObjectArguments.writeHeader(parcel);
        getFromObjectArguments.writeParcelableList(parcel, 1, this.RemoteActionCompatParcelizer, false);
        getFromObjectArguments.finishHeader(parcel, writeHeader);
    }
}
