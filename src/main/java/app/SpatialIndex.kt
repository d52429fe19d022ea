package app

/**
 * The items the cluster manager holds, looked up by area: a quad tree whose nodes split in four
 * once they hold more than [capacity] items.
 */
class SpatialIndex<T : MapItem>(val capacity: Int = 4) {
    var root: SpatialIndexNode<T> = SpatialIndexNode(90.0, -180.0, -90.0, 180.0, capacity)

    /** The items in the cell from north to south (north included) and west to east (west included). */
    fun query(north: Double, west: Double, south: Double, east: Double): List<T> {
        val found = mutableListOf<T>()
        root.query(north, west, south, east, found)
        return found
    }
}

class SpatialIndexNode<T : MapItem>(
    private val north: Double,
    private val west: Double,
    private val south: Double,
    private val east: Double,
    private val capacity: Int
) {
    private val items = mutableListOf<T>()
    private var children: List<SpatialIndexNode<T>>? = null

    fun insert(item: T) {
        val nodes = children
        if (nodes != null) {
            nodes.first { it.holds(item) }.insert(item)
            return
        }
        items.add(item)
        if (items.size > capacity && north - south > 1e-9) {
            val midLat = (north + south) / 2
            val midLng = (west + east) / 2
            children = listOf(
                SpatialIndexNode(north, west, midLat, midLng, capacity),
                SpatialIndexNode(north, midLng, midLat, east, capacity),
                SpatialIndexNode(midLat, west, south, midLng, capacity),
                SpatialIndexNode(midLat, midLng, south, east, capacity)
            )
            items.forEach { moved -> children!!.first { it.holds(moved) }.insert(moved) }
            items.clear()
        }
    }

    private fun holds(item: T): Boolean =
        item.getLatitude() <= north && (item.getLatitude() > south || south == -90.0) &&
            item.getLongitude() >= west && (item.getLongitude() < east || east == 180.0)

    fun query(qNorth: Double, qWest: Double, qSouth: Double, qEast: Double, found: MutableList<T>) {
        if (qSouth > north || qNorth < south || qWest > east || qEast < west) return
        items.filterTo(found) {
            it.getLatitude() <= qNorth && it.getLatitude() > qSouth &&
                it.getLongitude() >= qWest && it.getLongitude() < qEast
        }
        children?.forEach { it.query(qNorth, qWest, qSouth, qEast, found) }
    }
}
