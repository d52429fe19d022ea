package app

import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.VisibleRegion

/** The part of the map on screen; [bounds] is its enclosing box. */
class MapRegion(region: VisibleRegion) {
    val bounds: LatLngBounds = region.latLngBounds
}
