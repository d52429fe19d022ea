/*
 * Parcelable value holding an orientation request, a client list and a tag, written in the
 * safe-parcel format under field ids 1 to 3 and read back by a separate creator. Equality compares
 * all three fields, while the hash uses only the request, which still keeps equal objects hashing
 * alike. The static empty list and default request are ready-made defaults.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class DeviceOrientationRequestInternal extends AbstractSafeParcelable {

    final OrientationRequest request;

    final List clients;

    final String tag;

    DeviceOrientationRequestInternal(OrientationRequest request,
                                     List clients, String tag) {
        this.request = request;
        this.clients = clients;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof DeviceOrientationRequestInternal)) {
            return false;
        }
        DeviceOrientationRequestInternal that = (DeviceOrientationRequestInternal) o;
        return ObjectHelper.equal(request, that.request)
                && ObjectHelper.equal(clients, that.clients)
                && ObjectHelper.equal(tag, that.tag);
    }

    @Override
    public final int hashCode() {
        // A null request makes this throw NullPointerException.
        return request.hashCode();
    }

    @Override
    public final String toString() {
        String requestText = String.valueOf(request);
        String clientsText = String.valueOf(clients);
        String tagText = tag;
        return "DeviceOrientationRequestInternal{" + "deviceOrientationRequest=" + requestText
                + ", clients=" + clientsText + ", tag='" + tagText + "'" + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header position is saved so finishObjectHeader can back-fill the total size once all
        // fields are written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, request, flags, false);
        // With the false flag nothing is written for a null list; each client is written as a
        // typed parcelable.
        SafeParcelWriter.writeTypedList(parcel, 2, clients, false);
        SafeParcelWriter.writeString(parcel, 3, tag, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    static final List EMPTY_LIST = Collections.emptyList();

    static final OrientationRequest DEFAULT_REQUEST = new OrientationRequest();

    public static final Parcelable.Creator<DeviceOrientationRequestInternal> CREATOR =
            new DeviceOrientationRequestInternalCreator();
}
