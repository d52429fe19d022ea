/*
 * Measures the great-circle distance from the device location to each item, stores it on the item
 * and sorts ascending. Separately, formats a meter value as a short label.
 */
package app

import android.location.Location
import kotlin.math.pow
import kotlin.math.roundToInt

fun sortByDistance(poiItems: List<POIItemExt>?, loc : Location?) : List<POIItemExt>? {

    var sorted: List<POIItemExt>? = poiItems
    // Without a location, the list comes back unsorted and distances keep their previous values.
    if (loc != null) {

        val dep =
            GeoPoint(loc.latitude, loc.longitude)

        // haversine distance in meters
        poiItems?.forEach { poi ->
            val dest = poi.position

            val lat1 = Math.toRadians(dep.latitude)
            val lon1 = Math.toRadians(dep.longitude)
            val lat2 = Math.toRadians(dest.latitude)
            val lon2 = Math.toRadians(dest.longitude)
            val radius = 6371009.0

            var deltaLat = (lat1 - lat2) * 0.5
            var deltaLon = (lon1 - lon2) * 0.5
            var a = Math.sin(deltaLat).pow(2.0) + Math.sin(deltaLon).pow(2.0) * Math.cos(lat1) * Math.cos(lat2)
            a = 2 * Math.asin(Math.sqrt(a))

            poi.distance = a * radius
        }

        sorted = poiItems?.sortedBy { it.distance }
    }

    return sorted
}

fun formatDistance(meters : Double): String {

    var dist = ""
    // Zero gives an empty string. 999.6 rounds to 1000m, 1500 becomes 2km, and anything from
    // 500.49 km up shows 500km.
    if (meters!=0.0) {

        if (meters < 1000) dist = meters.roundToInt().toString() + "m"
        else if (meters / 1000.0 < 500.49) dist =
            (meters / 1000.0).roundToInt().toString() + "km"
        else dist = "500km"
    }

    return dist
}
