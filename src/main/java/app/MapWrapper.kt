/*
 * Wraps a NativeMap, exposing its settings as MapSettings, adapting marker click listeners, and
 * returning each added marker wrapped in the clustering library's Marker type.
 */
package app

import net.cytenix.googlemapsclustering.maps.model.Marker

class MapWrapper(val locator: NativeMap) {
    var numberExtractor: MapSettings

    init {
        numberExtractor = MapSettings(locator.getSettings())
    }

    fun setOnMarkerClickListener(listener: MapCallbacks.MarkerClickListener) =
        locator.setOnMarkerClickListener(MapWrapperMarkerListener(listener))

    fun createMarker(templateClusterMedia: MarkerSpec): Marker {
        val createMarker = locator.addMarker(templateClusterMedia.options)

        return Marker(createMarker)
    }
}
