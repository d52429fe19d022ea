/*
 * Forwards each native camera change event to a CameraChangeListener unchanged.
 */
package app

class MapWrapperCallback(private val target: MapCallbacks.CameraChangeListener) :
    NativeMap.OnCameraChangeListener {
    override fun onNativeCameraChange() {
        target.onCameraChange()
    }
}
