/*
 * Parcelable pair of an int code and a nested ParcelableValue, written in SafeParcel format with
 * the code as field 1 and the value as field 2.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class MapSerializer1 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MapSerializer1> CREATOR = new MapSerializer1Creator();
    final int code;
    final ParcelableValue value;

    MapSerializer1(int i, ParcelableValue parcelableValue) {
        this.code = i;
        this.value = parcelableValue;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.code);
        // With false here, a null value leaves field 2 out of the parcel.
        SafeParcelWriter.writeParcelable(parcel, 2, this.value, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
