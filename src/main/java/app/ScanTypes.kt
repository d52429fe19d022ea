package app

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.provider.MediaStore
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.microblink.directApi.RecognizerRunner
import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer
import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.util.CameraPermissionManager
import com.microblink.view.BaseCameraView
import com.microblink.view.CameraEventsListener
import com.microblink.recognition.RecognitionSuccessType
import com.microblink.view.recognition.RecognizerRunnerView
import com.microblink.view.recognition.ScanResultListener
import hr.telleza.android.ae.core.architecture.EventBus
import hr.telleza.android.jimba.mUCI.sk.R
import o.NoVariableBinding

/** What the camera scan screen (app.ScanFragment) does for its presenter ([ScanParams]). */
interface ScanCallbacks : EventListener {
    fun getSession(): OpenSession
    fun onError(exception: Exception): Boolean
    fun recognizerView(): RecognizerRunnerView?
    fun contentFrame(): View?
    fun runOnUi(action: () -> Unit)
    fun onTorchState(torchOn: Boolean, listener: (Boolean) -> Unit)
    fun createPermissionManager(): CameraPermissionManager
    fun setupRecognizerView()
    fun onResult(result: Recognizer.Result)
    fun onCameraError(code: Int)
    fun openGallery()
    fun loadBitmap(bitmap: Bitmap, uri: Uri?)
    fun extractBitmap(result: Intent?): Bitmap
    fun saveBitmap(bitmap: Bitmap, uri: Uri?): Bitmap
    fun provideRecognizerBundle(): RecognizerBundle
    fun initialize(runner: RecognizerRunner)
    fun showScanTimeoutDialog(ok: Int, cancel: Int, okListener: () -> Unit, cancelListener: () -> Unit)
    fun openCapture()
    fun closeScreen()
    fun trackState(p0: String, p1: String?)
    fun trackAction(p0: String, p1: String?)
    fun screenTitle(): String?
    fun screenSubtitle(): String?
    fun screenHint(): String?
    fun screenFooter(): String?

    /** The bus of the screen's activity, whose channels ("SET", "MAIN") the screen listens on. */
    fun eventBus(): EventBus = ((this as? Fragment)?.activity as? BaseActivity)?.eventBus ?: EventBus()

    /** Hands a picked or scanned item to the activity that hosts the scan. */
    fun openItem(item: ScanItem) {
        ((this as? Fragment)?.activity as? ScanItemHost)?.openScanItem(item)
    }
}

/** The activity that takes what the scan screen picked or scanned. */
interface ScanItemHost {
    fun openScanItem(item: ScanItem)
}

/** What a screen's session exposes to its base. */
interface OpenSession

/** The scan screen's view model: the picked value and the recognizer presets for a gallery scan. */
class ScanViewModel(val state: ScanState?) : ViewModel(), OpenSession {
    var selectedValue: String? = null
    val presets: MutableList<String> = mutableListOf()
}

/** The key of a scan screen in its flow. */
class ScanKey(val name: String)

/** A scan screen's model: its layout (1 detail, 2 compact), texts, toolbar, account options and recognizers. */
class ScanState(
    val layoutMode: Int = 1,
    val headline: String? = null,
    val hint: String? = null,
    val eventKey: String = "",
    val toolbarData: String? = null,
    var selectedKey: String? = null,
    val candidate: ScanItem? = null,
    val recognizers: List<String>? = null,
    val scanData: ScanData = ScanData(),
    val recognizerConfig: String? = null,
    val label: String? = null,
    val caption: String? = null,
    val combined: Boolean = false
)

/** What a scan screen opens: an item, a wrapper of one, or a holder of account options. */
interface ScanItem

class ItemWrapper(val inner: ScanItem) : ScanItem

/** The scanned results so far. */
class ScanData(var items: List<ScanResult>? = null) : ScanItem

/** One recognized value. */
class ScanResult(val key: String, val value: String?)

class ScanOptions(val entries: List<OptionItem>)

/** Holds the account options of a scan and the key of the one picked. */
class ScanResultHolder(val options: ScanOptions?, var selectedKey: String? = null) : ScanItem {
    fun currentKey(): String? = selectedKey
}

open class OptionItem(val key: String?)

class AccountOption(key: String?, val title: String?, val description: String?, val value: String?) : OptionItem(key)

/** Turns a recognizer's result into scan results. */
fun interface ResultParser {
    fun parse(result: Recognizer.Result): List<ScanResult>?
}

/** The recognizers of one scan screen and the parsers of their results. */
interface ScanSession {
    val parsersByType: MutableMap<Class<*>, ResultParser>
    fun createParser(result: Recognizer.Result): ResultParser
    fun parse(result: Recognizer.Result, parser: ResultParser): List<ScanResult>? = parser.parse(result)
    fun recognizers(): Array<Recognizer<*>>
}

fun interface ScanModule {
    fun createSession(config: String?): ScanSession
}

fun interface SessionWatcher {
    fun refresh(context: Context)
}

/** The payment QR scan's session (app.ScanFragment): one QR code recognizer, whose text is the one result. */
class QrCodeSession : ScanSession {
    override val parsersByType: MutableMap<Class<*>, ResultParser> = HashMap()
    private val recognizer = BarcodeRecognizer().apply { setScanQrCode(true) }

    override fun createParser(result: Recognizer.Result): ResultParser =
        ResultParser { r -> (r as? BarcodeRecognizer.Result)?.stringData?.let { listOf(ScanResult("qrCode", it)) } }

    override fun recognizers(): Array<Recognizer<*>> = arrayOf(recognizer)
}

/** The application as the scan screen reaches it: the session timer and the scan module. */
interface AppContainer {
    fun sessionWatcher(): SessionWatcher
    fun scanModule(): ScanModule
}

/** An activity that reports the top inset of the window. */
interface InsetsActivity {
    val topInset: LiveData<Int?>
}

object ThemeSettings {
    fun isDarkMode(): Boolean = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
}

object AppConfig {
    @JvmField
    var debugEnabled: Boolean = false

    /** Whether SessionHelper moves the slots' keys through the extra (hidden) cipher layer: off. */
    fun isCipherEnabled(): Boolean = false

    /** The app's store id (SessionHelper's "update" dialog). */
    fun applicationId(): String = "hr.telleza.android.jimba.mUCI.sk"
}

typealias TextBinder = support.TextBinder

object UiUtils {
    /** An error dialog whose OK calls [onDismiss]. */
    fun showError(context: Context?, message: String?, onDismiss: () -> Unit) {
        if (context == null) return
        AlertDialog.Builder(context).setMessage(message).setCancelable(false)
            .setPositiveButton(R.string.dialog_ok) { _, _ -> onDismiss() }.show()
    }

    fun captureIntent(context: Context): Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
}

object ImageUtils {
    /** The bitmap as picked: this build reads no orientation tag. */
    fun normalizeOrientation(resolver: ContentResolver?, bitmap: Bitmap, uri: Uri?): Bitmap = bitmap
}

/** The scan screen's toolbar: its title and the screen that handles its actions. */
class ScanToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Toolbar(context, attrs) {
    var actionHandler: ScanCallbacks? = null
        private set

    fun setActionHandler(handler: ScanCallbacks?) {
        actionHandler = handler
        setNavigationOnClickListener { handler?.closeScreen() }
    }

    /** The photo screen's toolbar (app.PhotoPickerFragment): its back arrow closes the screen. */
    fun setActionHandler(handler: ScanView?) {
        setNavigationOnClickListener { handler?.closeScreen() }
    }

    fun setToolbarData(data: String?) {
        title = data
    }
}

/** The views of the detail scan layout (fragment_adaptive_screen_scan_code); a view the layout lacks is null. */
class ScanDetailBinding(root: View) : NoVariableBinding(null, root, 0) {
    val toolbar: ScanToolbar? = root.findViewById(R.id.toolbar) as? ScanToolbar
    val recognizerView: RecognizerRunnerView? = root.findViewById(R.id.recognizerView)
    val messageText: TextView? = root.findViewById(R.id.messageText)
    val hintOverlay: View? = root.findViewById(R.id.hintOverlay)
    val contentFrame: View = root.findViewById(R.id.contentFrame) ?: root
    val hintText: TextView? = root.findViewById(R.id.hintText)
    val accountPicker: View? = root.findViewById(R.id.accountPicker)
    val bottomLabel: TextView? = root.findViewById(R.id.bottomLabel)
    val topLabel: TextView? = root.findViewById(R.id.topLabel)
    val loadingView: View? = root.findViewById(R.id.loadingView)
    val rootLayout: View = root
    val scanContainer: View = root.findViewById(R.id.scanArea) ?: root
    var boundParams: ScanParams? = null
        private set

    fun setParams(value: ScanParams?) { boundParams = value }
}

/** The compact scan layout (scan_compact): toolbar, camera, hint overlay and content frame. */
class ScanCompactBinding(root: View) : NoVariableBinding(null, root, 0) {
    val toolbar: ScanToolbar = root.findViewById(R.id.toolbar)
    val recognizerView: RecognizerRunnerView = root.findViewById(R.id.recognizerView)
    val hintOverlay: View = root.findViewById(R.id.hintOverlay)
    val contentFrame: View = root.findViewById(R.id.contentFrame)
    var boundParams: ScanParams? = null
        private set

    fun setParams(value: ScanParams?) { boundParams = value }

    companion object {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?): ScanCompactBinding =
            ScanCompactBinding(inflater.inflate(R.layout.scan_compact, container, false))
    }
}

/**
 * The presenter of the camera scan screen: starts the camera view, runs a picked image, and hands each
 * recognizer's result, camera error and refusal to the screen ([callbacks]).
 */
class ScanParams(
    val callbacks: ScanCallbacks,
    val label: String?,
    val caption: String?,
    val candidate: ScanItem?,
    val combined: Boolean
) : CameraEventsListener, ScanResultListener {

    /** Sets the camera view up; the setup (o.CameraConfigurator) creates it. */
    fun load() {
        callbacks.setupRecognizerView()
    }

    /** Request 3 is the gallery, 2 the camera: the picked image is scanned. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK || (requestCode != 2 && requestCode != 3)) return
        val bitmap = callbacks.extractBitmap(data)
        callbacks.loadBitmap(callbacks.saveBitmap(bitmap, data?.data), data?.data)
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        if (grantResults.any { it != PackageManager.PERMISSION_GRANTED }) onCameraPermissionDenied()
    }

    fun processImage(bitmap: Bitmap) = callbacks.initialize(RecognizerRunner())

    fun destroy() {
        callbacks.recognizerView()?.destroy()
    }

    override fun onScanningDone(recognitionSuccessType: RecognitionSuccessType) {
        val bundle = callbacks.provideRecognizerBundle()
        callbacks.runOnUi {
            bundle.recognizers.forEach { recognizer -> recognizer.result?.let { callbacks.onResult(it) } }
        }
    }

    override fun onUnrecoverableError(throwable: Throwable) {
        callbacks.runOnUi { callbacks.onError(throwable as? Exception ?: Exception(throwable)) }
    }

    override fun onError(error: Throwable) = onUnrecoverableError(error)

    override fun onCameraPermissionDenied() = callbacks.onCameraError(0)
    override fun onCameraPreviewStarted() {}
    override fun onCameraPreviewStopped() {}
    override fun onAutofocusFailed() {}
    override fun onAutofocusStarted(focusAreas: Array<Rect>?) {}
    override fun onAutofocusStopped(focusAreas: Array<Rect>?) {}
}
