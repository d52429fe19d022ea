package app

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion

/**
 * The Google map the clustering code draws on, with the calls it makes and the listeners it offers.
 */
class NativeMap(val delegate: GoogleMap) {
    fun getSettings(): UiSettings = delegate.uiSettings

    fun addMarker(options: MarkerOptions): Marker = delegate.addMarker(options)!!

    fun getVisibleRegion(): VisibleRegion = delegate.projection.visibleRegion

    fun getCameraPosition(): CameraPosition = delegate.cameraPosition

    fun interface OnCameraChangeListener {
        fun onNativeCameraChange()
    }

    fun interface OnCameraIdleListener {
        fun onNativeCameraIdle()
    }

    fun interface OnMarkerClickListener {
        fun onNativeMarkerClick(marker: Marker): Boolean
    }
}
