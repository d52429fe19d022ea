package core

/**
 * A point on the map (the maps files call it GeoPoint too): the first commit's o.LatLngPoint, the map's own LatLng
 * under the clustering code's type.
 */
typealias MapPosition = o.LatLngPoint
