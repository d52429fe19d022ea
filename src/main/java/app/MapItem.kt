package app

/**
 * An item the cluster manager places on the map by its coordinates.
 */
interface MapItem {
    fun getLatitude(): Double

    fun getLongitude(): Double
}
