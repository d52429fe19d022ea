package app

import net.cytenix.googlemapsclustering.maps.model.Marker

/** The callbacks of the clustering code's map. */
interface MapCallbacks {
    fun interface CameraChangeListener {
        fun onCameraChange()
    }

    /** Told once the map of a ClusterMapFragment is ready. */
    fun interface MapReadyCallback {
        fun onMapReady(map: MapWrapper)
    }

    fun interface MarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }
}
