package app

/**
 * The items of one grid cell, drawn as one marker at [latitude], [longitude]. Equal cells with
 * equal items are equal clusters, so a new grid pass keeps the markers of unchanged clusters.
 */
data class MarkerCluster<T : MapItem>(
    val latitude: Double,
    val longitude: Double,
    val items: List<T>,
    val north: Double,
    val west: Double,
    val south: Double,
    val east: Double
) {
    /** The cell's edges as the renderer reads them. */
    val minLatitude get() = south
    val maxLatitude get() = north
    val minLongitude get() = west
    val maxLongitude get() = east
}
