/*
 * Binder interface for location updates: requesting and removing them, toggling mock mode with or
 * without a callback, reading the last location and injecting one.
 */
package o;

import android.location.Location;
import android.os.IInterface;

public interface LocationService extends IInterface {
    void requestLocationUpdates(LocationRequestInfo request, LocationUpdateCallback listener);

    void removeLocationUpdates(LocationRemovalInfo listener);

    void setMockModeWithCallback(boolean isMockMode, StatusCallback callback);

    @Deprecated
    void setMockMode(boolean isMockMode);

    @Deprecated
    Location getLastLocation();

    void injectLocation(InjectedLocation location);
}
