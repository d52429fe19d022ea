package o

import com.google.android.gms.maps.model.LatLng

class LatLngPoint(val position: LatLng): MapItem {
    val latitude = position.IconCompatParcelizer
    val longitude = position.RemoteActionCompatParcelizer

    /**
     * Both constructors end up storing one LatLng as position.
     */
    constructor(latitude: Double, longitude: Double):this(LatLng(latitude, longitude))

    /** The point as the map's LatLng, under the name the maps files (as core.MapPosition) read it by. */
    val latLng: LatLng get() = position
}
