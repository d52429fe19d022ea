/*
 * Parcelable wrapper around a list, written in the SafeParcel format. writeToParcel opens an
 * object header, writes the list as typed field 1, then closes the header so the header records
 * the object's total length.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RawSerializer extends getDelegateCreator {
    public static final Parcelable.Creator<RawSerializer> CREATOR = new _useStatic();
    final List RemoteActionCompatParcelizer;

    public RawSerializer(List list) {
        this.RemoteActionCompatParcelizer = list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int writeHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // false means a null list is left out entirely instead of being written as an explicit
        // null field.
        SafeParcelWriter.writeTypedList(parcel, 1, this.RemoteActionCompatParcelizer, false);
        SafeParcelWriter.finishObjectHeader(parcel, writeHeader);
    }
}
