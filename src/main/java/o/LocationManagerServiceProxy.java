/*
 * Client-side binder proxy for a remote location manager service, identified by the interface
 * descriptor passed to ServiceProxyBase. Each method builds a request parcel through
 * newRequestParcel, writes its arguments with ParcelHelper in the order the remote side reads
 * them, and sends it under a fixed transaction code. Calls with no result go through transactVoid;
 * getLastLocation uses transactForReply and reads a Location back.
 */
package o;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import app.ParcelHelper;

public final class LocationManagerServiceProxy extends ServiceProxyBase implements LocationManagerService {
    LocationManagerServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override
    public final void requestLocationUpdates(LocationRequest request, LocationCallback callback) {
        Parcel data = newRequestParcel();
        // The request is written before the callback binder; the remote side unmarshals in this
        // order, so swapping the writes would break the call.
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeBinder(data, callback);
        transactVoid(82, data);
    }

    @Override
    public final void removeLocationUpdates(LocationRemovalRequest request) {
        Parcel data = newRequestParcel();
        ParcelHelper.writeParcelable(data, request);
        transactVoid(59, data);
    }

    @Override
    public final void setMockMode(boolean enabled, LocationProviderRequest callback) {
        Parcel data = newRequestParcel();
        ParcelHelper.writeBoolean(data, enabled);
        ParcelHelper.writeBinder(data, callback);
        transactVoid(84, data);
    }

    @Override
    public final Location getLastLocation() {
        Parcel data = newRequestParcel();
        // No arguments are written, so the parcel carries only what newRequestParcel put in it.
        Parcel reply = transactForReply(7, data);
        Location location = (Location) ParcelHelper.readParcelable(reply, Location.CREATOR);
        // The reply is recycled once the Location has been read out of it, so it must not be
        // touched after this line.
        reply.recycle();
        return location;
    }

    @Override
    public final void setMockModeEnabled(boolean enabled) {
        Parcel data = newRequestParcel();
        ParcelHelper.writeBoolean(data, enabled);
        transactVoid(12, data);
    }

    @Override
    public final void setAvailabilityRequest(LocationAvailabilityRequest request) {
        Parcel data = newRequestParcel();
        ParcelHelper.writeParcelable(data, request);
        transactVoid(75, data);
    }
}
