package app

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.camera.view.PreviewView
import androidx.fragment.app.Fragment
import com.microblink.util.CameraPermissionManager
import hr.telleza.android.jimba.mUCI.sk.R
import java.io.File
import o.NoVariableBinding

/*
 * The photo screen's parts (app.PhotoPickerFragment), written from its calls: its base, its presenter and the
 * view the presenter drives, its settings, binding and result.
 */

/** What the photo screen's base knows of its view model (app.ScanViewModel). */
typealias ScanViewModelBase = OpenSession

/** A photo screen: made with its settings ([config]) and session; [createContentView] is its view, [onScreenResumed] runs on each resume. */
abstract class BaseScanFragment : Fragment() {
    var config: Any? = null
    var session: SessionInfo? = null

    abstract fun getViewModel(): ScanViewModelBase

    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createContentView(inflater, container)

    open fun onScreenResumed() {}

    override fun onResume() {
        super.onResume()
        onScreenResumed()
    }

    /** Hands the screen's result to the activity that opened it ([ScanItemHost]). */
    fun finishWithResult(result: ScanItem?) {
        result?.let { (activity as? ScanItemHost)?.openScanItem(it) }
    }
}

/** The session the photo screen belongs to. */
typealias SessionInfo = support.SessionInfo

/** What the photo screen does for its presenter ([ScanPresenter]). */
interface ScanView {
    fun extractBitmap(intentData: Intent?): Bitmap
    fun openGallery()
    fun saveBitmap(bitmap: Bitmap, bitmapFromGallery: Uri?)
    fun loadBitmap(bitmap: Bitmap, uriFromGallery: Uri?): Bitmap
    fun runOnMainThread(runnable: () -> Unit)
    fun setTorchEnabled(success: Boolean, callback: (Boolean) -> Unit)
    fun createPermissionManager(): CameraPermissionManager
    fun showDialog(titleStringId: Int, messageStringId: Int, positiveActionListener: () -> Unit, negativeActionListener: () -> Unit)
    fun openAppSettings()
    fun closeScreen()
    fun logDebug(tag: String, message: String?)
    fun logError(tag: String, message: String?)
    fun titleText(): String?
    fun subtitleText(): String?
    fun instructionText(): String?
    fun footerText(): String?
}

/** The photo screen's settings: its buttons (0 capture, 1 gallery), check box, image limits, and the result it hands back. */
class PhotoScanConfig(
    val imageKey: String?,
    val result: ScanItem?,
    val cancelResult: ScanItem? = null,
    val toolbarData: String? = null,
    val primaryButtonType: Int? = 0,
    val secondaryButtonType: Int? = 1,
    val checkboxKey: String? = null,
    val checkboxTitle: String? = null,
    val checkboxDescription: String? = null,
    val maxImageWidth: Int = 1920,
    val maxImageHeight: Int = 1920,
    val jpegQuality: Int = 80,
    val captureSettings: String? = null,
    val pickerSettings: String? = null
)

/** One value of a screen's answer to the server. */
class ResultValue(val key: String?, val value: String?)

object ResultValues {
    /** [values] with [key] set to [value] (an earlier value of the key is replaced). */
    fun put(values: List<ResultValue>, key: String?, value: String?): List<ResultValue> =
        values.filter { it.key != key } + ResultValue(key, value)
}

/** The answer a photo screen gives: the values it collected. */
open class MobileDataResponse(var values: List<ResultValue>? = null) : ScanItem

object ViewAccessibility {
    fun setDescription(view: View, description: CharSequence?) {
        view.contentDescription = description
    }
}

/** The photos a screen took, kept in the app's files under their key until they are sent. */
object ImageStore {
    fun save(context: Context, bytes: ByteArray, key: String?, folder: String) {
        val dir = File(context.filesDir, folder).apply { mkdirs() }
        File(dir, key ?: "image").writeBytes(bytes)
    }
}

/**
 * The photo screen's presenter: the camera permission (asked for when missing, the app's settings offered when
 * refused), the capture button (the camera app, request 1; [isActive] while a capture runs, a second click ends it)
 * and the picked or taken image, which the view saves.
 */
class ScanPresenter(val view: ScanView, private val captureSettings: String?, private val pickerSettings: String?) {
    var isActive = false
        private set

    fun start() {
        if (!view.createPermissionManager().hasCameraPermission()) {
            (view as? Fragment)?.requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION_REQUEST)
        }
    }

    fun onCaptureClicked(button: View) {
        isActive = !isActive
        if (isActive) (view as? Fragment)?.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAPTURE_REQUEST)
    }

    fun onPermissionsResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode != PERMISSION_REQUEST) return
        if (grantResults.isEmpty() || grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
            view.showDialog(R.string.camera_permission_title, R.string.camera_permission_message, { view.openAppSettings() }, { view.closeScreen() })
        }
    }

    /** Request 3 is the gallery, 1 the camera app, 2 the app's settings (the permission is asked for again). */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            2 -> start()
            CAPTURE_REQUEST, 3 -> {
                if (requestCode == CAPTURE_REQUEST) isActive = false
                if (resultCode != Activity.RESULT_OK) return
                try {
                    val uri = data?.data
                    val bitmap = (data?.extras?.get("data") as? Bitmap) ?: view.extractBitmap(data)
                    view.saveBitmap(view.loadBitmap(bitmap, uri), uri)
                } catch (e: Exception) {
                    view.logError("ScanPresenter", e.message)
                }
            }
        }
    }

    private companion object {
        const val CAPTURE_REQUEST = 1
        const val PERMISSION_REQUEST = 4
    }
}

/** The views of the photo layout (photo_picker): the camera preview in its frame, the toolbar, the two buttons and the check box. */
class PhotoPickerBinding(root: View) : NoVariableBinding(null, root, 0) {
    val previewFrame: View = root.findViewById(R.id.previewFrame)
    val previewView: PreviewView = root.findViewById(R.id.previewView)
    val toolbar: ScanToolbar = root.findViewById(R.id.toolbar)
    val primaryButton: ImageView = root.findViewById(R.id.primaryButton)
    val secondaryButton: ImageView = root.findViewById(R.id.secondaryButton)
    val checkBox: CheckBox? = root.findViewById(R.id.checkBox)
    var boundFragment: PhotoPickerFragment? = null
        private set
    var boundPresenter: ScanPresenter? = null
        private set

    fun setFragment(value: PhotoPickerFragment?) { boundFragment = value }
    fun setPresenter(value: ScanPresenter?) { boundPresenter = value }

    companion object {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?): PhotoPickerBinding =
            PhotoPickerBinding(inflater.inflate(R.layout.photo_picker, container, false))
    }
}
