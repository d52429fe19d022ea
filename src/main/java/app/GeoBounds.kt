/*
 * Wraps a LatLngBounds and copies its south-west and north-east corners into GeoPoint fields once,
 * at construction; the secondary constructor builds it from two GeoPoints.
 */
package app

import com.google.android.gms.maps.model.LatLngBounds

public class GeoBounds(@JvmField public val bounds: LatLngBounds) {
    @JvmField
    public val southWest: GeoPoint = GeoPoint(bounds.southwest.latitude, bounds.southwest.longitude)
    @JvmField
    public val northEast: GeoPoint = GeoPoint(bounds.northeast.latitude, bounds.northeast.longitude)

    // Builds the bounds from the two corner points.
    public constructor(southWest: GeoPoint, northEast: GeoPoint) : this(LatLngBounds(southWest.latLng, northEast.latLng))
}
