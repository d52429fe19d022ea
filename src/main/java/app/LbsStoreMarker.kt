package app

/** What a marker icon is asked for: an item on the map (app.LbsMarkerIconProvider). */
typealias MarkerRequest = MapItem

/** The drawables' helper under the name the map files call it. */
typealias BitmapUtils = DrawableUtils

/**
 * A store on the branches map: where it is, its category (1 an ATM, 2 a branch) and whether it is the selected one,
 * which picks its marker icon (app.LbsMarkerIconProvider).
 */
class LbsStoreMarker(
    private val latitude: Double,
    private val longitude: Double,
    val category: Int,
    var clicked: Boolean = false
) : MapItem {
    override fun getLatitude(): Double = latitude

    override fun getLongitude(): Double = longitude
}
