/*
 * Parcelable result that carries a version code, an error code and an optional Intent, written in
 * the SafeParcel field format and exposed as a Status. An error code of 0 maps to one Status
 * constant and any other value maps to another; the no-argument constructor gives version 2, error
 * 0 and no Intent.
 */
package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class MapSerializer extends AbstractSafeParcelable implements StatusProvider {
    public static final Parcelable.Creator<MapSerializer> CREATOR = new MapSerializerCreator();
    final int versionCode;
    private int errorCode;
    private Intent intent;

    public MapSerializer() {
        this(2, 0, null);
    }

    @Override
    public final Status getStatus() {
        if (errorCode == 0) {
            return Status.write;
        }
        return Status.MediaBrowserCompatCustomActionResultReceiver;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int i2 = this.versionCode;
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, i2);
        SafeParcelWriter.writeInt(parcel, 2, this.errorCode);
        // Passing false means a null intent leaves field 3 out of the parcel instead of writing an
        // empty entry.
        SafeParcelWriter.writeParcelable(parcel, 3, this.intent, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    MapSerializer(int i, int i2, Intent intent2) {
        this.versionCode = i;
        this.errorCode = i2;
        this.intent = intent2;
    }
}
