/*
 * Reports whether location is on. From API 28 it asks LocationManager directly; earlier it counts
 * location as on when either the network or the gps provider is enabled. The nested class keeps
 * the API 28 call separate.
 */
package o;

import android.location.LocationManager;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class LocationManagerHelper {

    static final WeakHashMap<Object, WeakReference<Object>> cache = new WeakHashMap<>();

    public static boolean isLocationEnabled(LocationManager locationManager) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28Impl.isLocationModeOn(locationManager);
        }
        // Either provider alone is enough, so a device with only gps enabled returns true.
        return locationManager.isProviderEnabled("network") || locationManager.isProviderEnabled("gps");
    }

    static class Api28Impl {
        static boolean isLocationModeOn(LocationManager locationManager) {
            return locationManager.isLocationEnabled();
        }
    }
}
