/*
 * Wraps a Google Maps marker behind MarkerContract and passes tag, position, icon, alpha, z-index,
 * title, snippet and removal straight to the wrapped marker.
 */
package net.cytenix.googlemapsclustering.maps.model

import core.MapPosition
import core.MarkerContract
import core.MarkerIcon
import com.google.android.gms.maps.model.Marker as GoogleMapMarker

class Marker(
    private val delegate: GoogleMapMarker
) : MarkerContract {

    fun setTag(tag: Any) {
        delegate.tag = tag
    }

    fun getTag(): Any? {
        return delegate.tag
    }

    /**
     * Each read builds a new MapPosition from the wrapped marker's current position; a write
     * passes the LatLng held by value.
     */
    var position: MapPosition
        get() = MapPosition(delegate.position)
        set(value) {
            delegate.position = value.latLng
        }

    fun remove() {
        delegate.remove()
    }

    /**
     * Only the descriptor held by icon reaches the wrapped marker.
     */
    fun setIcon(icon: MarkerIcon) {
        delegate.setIcon(icon.descriptor)
    }

    fun setAlpha(alpha: Float) {
        delegate.alpha = alpha
    }

    fun setZIndex(zIndex: Float) {
        delegate.zIndex = zIndex
    }

    fun setTitle(title: String?) {
        delegate.title = title
    }

    fun setSnippet(snippet: String?) {
        delegate.snippet = snippet
    }
}
