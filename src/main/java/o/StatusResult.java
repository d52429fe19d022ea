/*
 * Parcelable result that holds a string list and a token that may be null. It is serialized with
 * the safe-parcel writer as fields 1 and 2, and its status depends only on whether the token is
 * set.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StatusResult extends AbstractSafeParcelable implements StatusSource {
    public static final Parcelable.Creator<StatusResult> CREATOR = new StatusResultCreator();
    private final List entries;
    private final String token;

    @Override
    public final Status getStatus() {
        // A non-null token selects Status.write; a null token selects the other constant.
        if (this.token != null) {
            return Status.write;
        }
        return Status.MediaBrowserCompatCustomActionResultReceiver;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be passed to finishObjectHeader after the field writes,
        // so the two calls enclose every field.
        int writeHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeStringList(parcel, 1, this.entries, false);
        SafeParcelWriter.writeString(parcel, 2, this.token, false);
        SafeParcelWriter.finishObjectHeader(parcel, writeHeader);
    }

    public StatusResult(List list, String str) {
        this.entries = list;
        this.token = str;
    }
}
