package core;

import app.GeoBounds;
import com.google.android.gms.maps.CameraUpdate;

/**
 * Builds camera updates that either centre on a position at a zoom or fit an area with padding.
 */
public interface MapUpdateFactory {
    // The position is core.MapPosition, a Kotlin name of o.LatLngPoint, which Java names by its class.
    CameraUpdate createForPosition(o.LatLngPoint position, float zoom);

    CameraUpdate createForArea(GeoBounds area, int padding);
}
