/*
 * Exposes the zoom level read from a map CameraPosition when the object is built.
 */
package o

import com.google.android.gms.maps.model.CameraPosition

class MapCameraInfo(private val cameraPosition: CameraPosition) {
    @JvmField
    val zoom: Float = cameraPosition.zoom
}
