/*
 * Holds one point of interest with coordinates, an opening-hours code and a computed distance.
 * Availability is answered by handing that code to PoiAvailability.
 */
package app

data class POIItemExt (var id: String, var label: String, var kind: String, var code: String, var mode: Int, var lon: Double, var lat: Double, var zone: String?, var address: String?, var city: String?, var tags: List<String>) : MapItem {

    var flagged: Boolean = false
    /**
     * This is computed once at construction, so later changes to lat or lon do not move it, and
     * sortByDistance always measures from this point.
     */
    val position = GeoPoint(lat, lon)

    private val exact = mode == 1

    var distance = 0.0

    // an exact item without opening hours is always available
    fun isValid(): Boolean {

        if (!exact || code.isNotBlank())
            return PoiAvailability.isAvailable(code)
        else return true
    }

    override fun getLongitude(): Double {

        return lon
    }

    override fun getLatitude(): Double {

        return lat
    }

    fun subtitle(): String? {

        return null
    }

    fun title(): String? {

        return zone
    }

    override fun toString(): String {

        return "POIItemExt(id='$id', type=$mode, lon=$lon, lat=$lat, address=$address, city=$city)"
    }
}
