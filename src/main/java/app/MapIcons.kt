/*
 * Supplies one shared MapIconFactory that wraps the map library's bitmap descriptors in MapIcon;
 * every defaultFactory call returns that same instance.
 */
package app

import android.graphics.Bitmap
import com.google.android.gms.maps.model.BitmapDescriptorFactory

class MapIcons {
    public companion object {
        private val factory: MapIconFactory = object : MapIconFactory {
            // A null bitmap fails here with NullPointerException.
            override fun fromBitmap(bitmap: Bitmap?): MapIcon {
                return MapIcon(BitmapDescriptorFactory.fromBitmap(bitmap!!))
            }
            override fun fromResource(resourceId: Int): MapIcon {
                return MapIcon(BitmapDescriptorFactory.fromResource(resourceId))
            }
        }
        fun defaultFactory(): MapIconFactory = factory
    }
}
