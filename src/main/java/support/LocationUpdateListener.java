/*
 * Callback interface that receives each new Location as it is delivered.
 */
package support;

import android.location.Location;

public interface LocationUpdateListener {
    void onLocationUpdate(Location location);
}
