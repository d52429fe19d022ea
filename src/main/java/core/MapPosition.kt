package core

import com.google.android.gms.maps.model.LatLng

/**
 * A point on the map (the maps files call it GeoPoint too): the map's own LatLng under the
 * clustering code's type.
 */
class MapPosition(val latLng: LatLng) {
    constructor(latitude: Double, longitude: Double) : this(LatLng(latitude, longitude))

    val latitude: Double
        get() = latLng.latitude

    val longitude: Double
        get() = latLng.longitude
}
