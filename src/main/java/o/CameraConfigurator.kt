/*
 * Sets up a RecognizerRunnerView for scanning and can later narrow its scanning region to the area
 * below a given view. configure passes its arguments to applyConfiguration, which sets portrait
 * orientation, the aspect mode, both listeners and the recognizer bundle. It then switches to the
 * legacy camera API on matching devices and only then creates the view. adjustScanRegionOnLayout
 * registers a one-shot layout listener that computes the region once real view sizes are known.
 */
package o

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.fragment.overlay.components.settings.OverlayCameraSettings
import com.microblink.geometry.Rectangle
import com.microblink.hardware.orientation.Orientation
import com.microblink.view.CameraAspectMode
import com.microblink.view.CameraEventsListener
import com.microblink.view.recognition.RecognizerRunnerView
import com.microblink.view.recognition.ScanResultListener
import java.util.Locale

object CameraConfigurator {
    fun configure(
        recognizerRunnerView: RecognizerRunnerView,
        recognizerBundle: RecognizerBundle? = null,
        cameraEventsListener: CameraEventsListener,
        scanResultListener: ScanResultListener,
        context: Context,
        cameraAspectMode: CameraAspectMode = CameraAspectMode.ASPECT_FILL
    ) {
        applyConfiguration(
            recognizerRunnerView, recognizerBundle, cameraEventsListener, scanResultListener,
            context, cameraAspectMode, false
        )
    }

    /** Once the anchor is laid out, the runner scans only below the anchor's top. */
    fun adjustScanRegionOnLayout(anchor: View, runner: RecognizerRunnerView?) {
        anchor.viewTreeObserver.addOnGlobalLayoutListener(ScanRegionLayoutListener(anchor, runner))
    }

    private fun applyConfiguration(
        view: RecognizerRunnerView,
        bundle: RecognizerBundle?,
        cameraListener: CameraEventsListener,
        scanResultListener: ScanResultListener,
        context: Context,
        mode: CameraAspectMode = CameraAspectMode.ASPECT_FILL,
        isTouchFocusInScan: Boolean = false
    ) {
        view.setInitialOrientation(Orientation.ORIENTATION_PORTRAIT)
        view.setAspectMode(mode)
        view.setCameraEventsListener(cameraListener)
        view.setScanResultListener(scanResultListener)
        view.setOptimizeCameraForNearScan(false)
        view.setRecognizerBundle(bundle)
        val deviceName = DeviceInfoProvider.getInstance(context).deviceInfo().deviceName()
        // Lowercasing and stripping spaces turns names such as "OnePlus 6" or "ONEPLUS 6T" into
        // strings that contain "oneplus6", so both match.
        val deviceModel = deviceName.lowercase(Locale.getDefault())
        // The legacy camera API is forced on OnePlus 6 devices.
        if (deviceModel.replace(" ", "").contains("oneplus6")) {

            OverlayCameraSettings.Builder()
                .setForceLegacyApi(true)
                .build()
                .apply(view)
        }
        // Called after every setter above, so the view is created with all of these settings
        // already in place.
        view.create()
    }

    class ScanRegionLayoutListener(

        private val anchor: View,

        private val runner: RecognizerRunnerView?
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removed on the first callback so the region is set once, not on every later layout
            // pass; with a null runner, nothing else happens.
            anchor.viewTreeObserver.removeOnGlobalLayoutListener(this)
            runner?.let { view ->
                val topFraction = anchor.top.toFloat() / view.height.toFloat()
                view.setScanningRegion(
                    Rectangle(0.0f, topFraction, 1.0f, 1.0f - topFraction),
                    true
                )
            }
        }

    }
}
