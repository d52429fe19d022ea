/*
 * Adapts native marker clicks to a MarkerClickListener by wrapping each Google Maps marker and
 * returning the delegate's result.
 */
package app

import net.cytenix.googlemapsclustering.maps.model.Marker

class MapWrapperMarkerListener(private val delegate: MapCallbacks.MarkerClickListener) :
    NativeMap.OnMarkerClickListener {
    override fun onNativeMarkerClick(marker: com.google.android.gms.maps.model.Marker): Boolean {
        return delegate.onMarkerClick(Marker(marker))
    }
}
