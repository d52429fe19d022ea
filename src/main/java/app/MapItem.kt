package app

import core.QuadTreePoint

/**
 * An item the cluster manager places on the map by its coordinates: a point of its quad tree.
 */
interface MapItem : QuadTreePoint {
    /** The text a single item's marker shows as title and snippet; the app's items carry none. */
    fun getTypeName(): String? = null

    fun getTypeId(): String? = null
}
