package app

import android.graphics.Bitmap

/** The maps files' name for a marker icon. */
typealias MapIcon = core.MarkerIcon

/**
 * Makes marker icons from a bitmap or a drawable resource; the app's one is MapIcons.defaultFactory().
 */
interface MapIconFactory {
    fun fromBitmap(bitmap: Bitmap?): MapIcon

    fun fromResource(resourceId: Int): MapIcon

    companion object {
        fun getInstance(): MapIconFactory = MapIcons.defaultFactory()
    }
}
