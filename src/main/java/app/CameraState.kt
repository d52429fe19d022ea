package app

import com.google.android.gms.maps.model.CameraPosition

/** Where the map's camera stands; the cluster grid follows its [zoom]. */
class CameraState(position: CameraPosition) {
    val zoom: Float = position.zoom
}
