package app

import net.cytenix.googlemapsclustering.maps.model.Marker

/** The callbacks of the clustering code's map. */
interface MapCallbacks {
    fun interface CameraChangeListener {
        fun onCameraChange()
    }

    fun interface MarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }
}
