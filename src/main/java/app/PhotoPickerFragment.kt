/*
 * Runs a photo step that shows a back-camera preview, lets the user capture a photo or pick one
 * from the gallery, and stores the chosen image as a Base64 JPEG before finishing with the
 * configured result. Button taps, permission results and activity results go to ScanPresenter,
 * which calls back into this fragment through the ScanView methods. The view model, the presenter
 * and almost every method read config as a PhotoScanConfig, so newInstance must set it before the
 * view is created. putResultValue keeps changing the same result object that saveBitmap and
 * closeScreen later pass to finishWithResult.
 */
package app

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.microblink.util.CameraPermissionManager

import hr.telleza.android.jimba.mUCI.sk.R
import java.io.ByteArrayOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import o.Outcome
import o.RequestDialog as BackgroundTask
import androidx.camera.core.CameraControl as CameraControls
import androidx.camera.core.CameraSelector as CameraLens
import androidx.camera.core.Preview as PreviewUseCase
import androidx.camera.core.impl.ImageOutputConfig as ConfigValidator
import androidx.camera.core.impl.OptionsBundle as ConfigOptions
import androidx.camera.core.impl.PreviewConfig as PreviewSettings
import androidx.camera.core.impl.utils.Threads as ThreadChecks
import androidx.camera.lifecycle.ProcessCameraProvider as AppCameraProvider
import androidx.camera.view.PreviewView as CameraPreviewView
import androidx.core.content.ContextCompat as ContextExecutors
import androidx.core.math.MathUtils as NumberUtils
import androidx.lifecycle.ViewModelStoreOwner as ViewModelOwner
import org.koin.core.parameter.ParametersHolder as ViewModelParameters
import support.AppDetailsPermissionUtils as SettingsIntents

class PhotoPickerFragment : BaseScanFragment(), ScanView {
    companion object Picker {
        /**
         * Sets config and session on a fresh instance before it is attached, so the lazy presenter
         * and view model find them when first read.
         */
        fun newInstance(p0: PhotoScanConfig, p1: SessionInfo): PhotoPickerFragment {
            val fragment = PhotoPickerFragment()
            fragment.config = p0
            fragment.session = p1
            return fragment
        }

        /**
         * Crops the bitmap to the aspect ratio of the preview frame and scales it
         * down when it exceeds the configured maximum size.
         */
        fun cropToPreview(p0: PhotoPickerFragment, p1: Bitmap): Bitmap {
            // Crops the centre of the bitmap to the preview frame's aspect ratio, then shrinks it
            // to the limits. For example, a 4000x3000 bitmap in a 1080x1920 frame keeps its
            // height, and its width becomes 4000*(0.5625/1.333) = 1687 from x = 1156. With limits
            // of 1000x2000 the factor is max(1.687, 1.5) = 1.687, giving 1000x1778.
            var bitmap1 = p1
            var iw = bitmap1.width
            var ih = bitmap1.height
            val bitmapRatio = iw.toDouble() / ih.toDouble()
            val view = p0.binding.previewFrame
            val viewRatio = view.width.toDouble() / view.height
            if (bitmapRatio > viewRatio) {
                iw = (iw * (viewRatio / bitmapRatio)).toInt()
            } else {
                ih = (ih * (bitmapRatio / viewRatio)).toInt()
            }

            val x = ((bitmap1.width - iw) / 2.0).toInt()
            val y = ((bitmap1.height - ih) / 2.0).toInt()
            bitmap1 = Bitmap.createBitmap(bitmap1, x, y, iw, ih)
            val droppedImageRatioX =
                iw.toDouble() / (p0.config as PhotoScanConfig).maxImageWidth
            val droppedImageRatioY =
                ih.toDouble() / (p0.config as PhotoScanConfig).maxImageHeight
            val max = maxOf(droppedImageRatioX, droppedImageRatioY)
            // A factor of 1 or less means both sides already fit, so no scaling is done.
            if (max > 1) {
                bitmap1 = Bitmap.createScaledBitmap(bitmap1, (iw / max).toInt(), (ih / max).toInt(), false)
            }
            return bitmap1
        }

        /**
         * Scales the bitmap so that it fits the configured maximum size.
         */
        fun scaleDown(p0: PhotoPickerFragment, p1: Bitmap): Bitmap {
            // Divides both sides by the larger of the two side-to-limit ratios. A 4000x3000 bitmap
            // with limits of 1000x1000 gets factor 4 and becomes 1000x750. No check against 1 is
            // made, so a 500x400 bitmap gets factor 0.5 and becomes 1000x800.
            var bitmap1 = p1
            val widthReal = bitmap1.width.toDouble()
            val heightReal = bitmap1.height.toDouble()
            val width = (widthReal / (p0.config as PhotoScanConfig).maxImageWidth)
            val height = (heightReal / (p0.config as PhotoScanConfig).maxImageHeight)
            val bitmapRatio = maxOf(width, height)
            val newWidth = (bitmap1.width / bitmapRatio).toInt()
            val newHeight = (bitmap1.height / bitmapRatio).toInt()
            var scaledBitmap = Bitmap.createScaledBitmap(bitmap1, newWidth, newHeight, false)
            bitmap1 = scaledBitmap
            return bitmap1
        }
    }

    lateinit var binding: PhotoPickerBinding

    /**
     * LazyThreadSafetyMode.NONE creates the view model without locking on first access. It passes
     * config as the only Koin parameter and uses this fragment as the store owner.
     */
    var viewModelLazy: Lazy<ScanViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        val parameters = { ViewModelParameters(arrayOf<Any?>(config).toMutableList()) }
        val owner: () -> ViewModelOwner = { this }
        ViewModelLazies.create(
            this,
            ScanViewModel::class,
            { owner().viewModelStore },
            { ViewModelFactories.create(owner(), ScanViewModel::class, null, parameters, ScopeLookup.scopeOf(this)) }
        ).value
    }
    /**
     * Built on first use from the capture and picker settings of config.
     */
    private val presenter by lazy {
        ScanPresenter(
            this,
            (config as PhotoScanConfig).captureSettings,
            (config as PhotoScanConfig).pickerSettings
        )
    }
    lateinit var cameraProvider: AppCameraProvider
    lateinit var preview: PreviewUseCase

    /**
     * Gives the base class this fragment's own view model.
     */
    override fun getViewModel(): ScanViewModelBase =
        viewModelLazy.value

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = PhotoPickerBinding.inflate(inflater, container)
        binding.setFragment(this)
        binding.setPresenter(presenter)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The provider future resolves asynchronously. Its listener runs on the main executor,
        // which is why checkMainThread inside it holds, and why cameraProvider and preview stay
        // unset until the listener has run.
        val contents = AppCameraProvider.getInstance(requireContext())
        contents.addListener({
            cameraProvider = contents.get()
            val builder = PreviewUseCase.Builder()
            // Builds a Preview use case from the builder's config after validating it, then
            // connects it to the PreviewView surface.
            val options = ConfigOptions.from(
                builder.mutableConfig
            )
            val previewSettings = PreviewSettings(options)
            ConfigValidator.validateConfig(previewSettings)
            val newPreview = PreviewUseCase(previewSettings)
            val previewView = binding.previewView
            ThreadChecks.checkMainThread()
            newPreview.setSurfaceProvider(previewView.surfaceProvider)
            preview = newPreview
            binding.previewView
                .setImplementationMode(CameraPreviewView.ImplementationMode.COMPATIBLE)

            try {
                // Clears any earlier bindings before binding the back camera. A failure is only
                // logged, so the screen stays open without a preview.
                cameraProvider.unbindAll()
                bindCamera()
            } catch (e: Exception) {
                logError("PhotoPickerFragment", e.message)
            }
        }, ContextExecutors.getMainExecutor(requireContext()))

        presenter.start()
        binding.toolbar.setActionHandler(this)
        binding.toolbar.setToolbarData((config as PhotoScanConfig).toolbarData)
        bindPickerButton((config as PhotoScanConfig).primaryButtonType, binding.primaryButton)
        bindPickerButton((config as PhotoScanConfig).secondaryButtonType, binding.secondaryButton)
        (config as PhotoScanConfig).checkboxKey?.let { key ->
            putResultValue(key, "false")
            val checkBox = binding.checkBox!!
            checkBox.visibility = View.VISIBLE
            val separator = if ((config as PhotoScanConfig).checkboxTitle != null && (config as PhotoScanConfig).checkboxDescription != null) "\n" else ""
            checkBox.text = "${(config as PhotoScanConfig).checkboxTitle ?: ""}$separator${(config as PhotoScanConfig).checkboxDescription ?: ""}"
            checkBox.setOnCheckedChangeListener { _, isChecked -> putResultValue(key, isChecked.toString()) }
        }
    }


    override fun onScreenResumed() {
        super.onScreenResumed()

        // The provider is set only inside the listener, so this check skips the rebind when the
        // screen resumes before the camera is ready. Preview is assigned in the same main-thread
        // callback.
        if (::cameraProvider.isInitialized) {
            val useCase = preview
            // Rebind only when no camera has the preview bound any more
            if (!cameraProvider.isBound(useCase)) {
                bindCamera()
            }
        }
    }

    /**
     * Binds to this fragment's lifecycle and keeps the CameraControl for torch use.
     */
    private fun bindCamera() {
        cameraControl = cameraProvider.bindToLifecycle(
            this,
            CameraLens.DEFAULT_BACK_CAMERA,
            preview
        ).getCameraControl()
    }
    private lateinit var cameraControl: CameraControls

    /**
     * Type 0 turns the view into a capture button and type 1 into a gallery button. Any other
     * value, including null, leaves the view unchanged.
     */
    private fun bindPickerButton(type: Int?, imageView: ImageView) {
        when (type) {
            0 -> {
                imageView.setImageResource(hr.telleza.android.jimba.mUCI.sk.R.drawable.btn_navigation_payments_ip_light)
                ViewAccessibility.setDescription(imageView, imageView.context.getString(hr.telleza.android.jimba.mUCI.sk.R.string.scan))
                val capturePresenter = presenter
                imageView.setOnClickListener { capturePresenter.onCaptureClicked(it) }
            }
            1 -> {
                imageView.setImageResource(hr.telleza.android.jimba.mUCI.sk.R.drawable.ic_payments_ip_gallery)
                ViewAccessibility.setDescription(imageView, imageView.context.getString(hr.telleza.android.jimba.mUCI.sk.R.string.photo_gallery))
                imageView.setOnClickListener { presenter.view.openGallery() }
            }
        }
    }

    /**
     * The primary button takes precedence. Once it is the capture button, the method returns even
     * when the presenter is inactive, so the secondary button is not checked. The click is
     * repeated only while the presenter reports it is active.
     */
    fun resetCaptureButton() {
        if ((config as PhotoScanConfig).primaryButtonType == 0) {
            val capturePresenter = presenter
            val button: View = binding.primaryButton
            if (capturePresenter.isActive) {
                capturePresenter.onCaptureClicked(button)
            }
            return
        }
        if ((config as PhotoScanConfig).secondaryButtonType == 0) {
            val capturePresenter = presenter
            val button: View = binding.secondaryButton
            if (capturePresenter.isActive) {
                capturePresenter.onCaptureClicked(button)
            }
        }
    }

    override fun extractBitmap(intentData : Intent?): Bitmap {
        // Loads the full-size image from the Uri in the returned intent.
        return MediaStore.Images.Media.getBitmap(activity?.contentResolver, intentData?.data)
    }

    override fun openGallery() {
        // Request code 3 marks the gallery pick in onActivityResult, which hands the result to the
        // presenter.
        startActivityForResult(
            Intent(
                Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            ), 3
        )
    }

    override fun saveBitmap(bitmap: Bitmap, bitmapFromGallery: Uri?) {
        // Before encoding, the gallery file's display name is stored under the same imageKey, if
        // it can be read.
        resetCaptureButton()
        queryDisplayName(bitmapFromGallery)?.let {fileName ->
            putResultValue((config as PhotoScanConfig).imageKey, fileName)
        }
        val scaleToLimits = true
        BackgroundTask.create({
            // Scaling, compression and storage run on the IO dispatcher inside a task dialog. The
            // second lambda finishes with the configured result once the task is done.
            LifecycleScopes.scopeOf(this).async(Dispatchers.IO) {
                val scaled = if (scaleToLimits) scaleDown(this@PhotoPickerFragment, bitmap)
                    else cropToPreview(this@PhotoPickerFragment, bitmap)
                val stream = ByteArrayOutputStream()
                // The JPEG quality is clamped to 0–100, so a configured 120 is used as 100.
                scaled.compress(
                    Bitmap.CompressFormat.JPEG,
                    NumberUtils.clamp((config as PhotoScanConfig).jpegQuality, 0, 100),
                    stream
                )
                val bytes = stream.toByteArray()
                val context = requireContext()
                // NO_WRAP produces one continuous Base64 string with no line breaks.
                val encoded = Base64.encode(bytes, Base64.NO_WRAP)
                ImageStore.save(context, encoded, (config as PhotoScanConfig).imageKey, "persistData")
                Outcome(Unit)
            }
        }, { finishWithResult((config as PhotoScanConfig).result) }).show(childFragmentManager)
    }

    override fun loadBitmap(bitmap: Bitmap, uriFromGallery: Uri?): Bitmap {
        // Returns the bitmap after ImageUtils.normalizeOrientation has processed it against the
        // source Uri.
        return ImageUtils.normalizeOrientation(activity?.contentResolver, bitmap, uriFromGallery)
    }


    private fun queryDisplayName(uri: Uri?): String? {
        // A null Uri, a missing context or a null cursor yields null. The return inside the use
        // block is non-local and exits queryDisplayName directly.
        return uri?.let { uriCaptured ->
            return context?.contentResolver?.query(uriCaptured, null, null, null, null)?.use { cursor ->
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                cursor.moveToFirst()
                return cursor.getString(nameIndex)
            }
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission outcomes are handled by the presenter, not here.
        presenter.onPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Covers both the gallery pick (code 3) and the return from app settings (code 2).
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    fun putResultValue(scanSide : String?, boolContent : String?) {
        // Acts only when the result is a MobileDataResponse. If values is null, a one-entry list
        // is created; otherwise ResultValues.put takes the existing list and the result becomes
        // the new values.
        var media : MobileDataResponse? = (config as PhotoScanConfig).result as? MobileDataResponse
        media?.apply {
            val updatedValues = values?.let { it1 -> ResultValues.put(it1, scanSide, boolContent) } ?: listOf(ResultValue(scanSide, boolContent))
            values = updatedValues
        }
    }

    override fun runOnMainThread(runnable: () -> Unit) {
        // When the fragment has no activity, the runnable is never run.
        activity?.runOnUiThread {
            runnable()
        }
    }


    override fun setTorchEnabled(success: Boolean, callback: (Boolean) -> Unit) {
        // If no camera has been bound yet, reading the lateinit cameraControl throws, and the
        // callback then receives false.
        try {
            cameraControl.enableTorch(success)
            callback(true)
        } catch (thr: Exception) {
            callback(false)
        }
    }

    /**
     * Casts the host activity to BaseActivity; this throws if the fragment is hosted by another
     * activity type.
     */
    override fun createPermissionManager() = CameraPermissionManager(activity as BaseActivity)

    override fun showDialog(
        titleStringId: Int,
        messageStringId: Int,
        positiveActionListener: () -> Unit,
        negativeActionListener: () -> Unit,
    ) {
        val builder = AppDialog.Builder(requireContext())
        builder.params.title = builder.params.context.getText(R.string.camera_permission_title)
        builder.params.message = builder.params.context.getText(R.string.camera_permission_message)
        val positiveListener = DialogInterface.OnClickListener { _, _ ->
            positiveActionListener()
        }
        builder.params.positiveText = builder.params.context.getText(R.string.dialog_ok)
        builder.params.positiveListener = positiveListener
        val negativeListener = DialogInterface.OnClickListener { _, _ ->
            negativeActionListener()
        }
        builder.params.negativeText = builder.params.context.getText(R.string.push_settings_cancel)
        builder.params.negativeListener = negativeListener
        // Not cancelable, so the dialog closes only through one of its two buttons, and exactly
        // one listener runs.
        builder.params.cancelable = false
        builder.create().show()
    }

    override fun openAppSettings() {
        // Request code 2 lets the presenter recognise the return from system settings.
        startActivityForResult(SettingsIntents.appDetailsSettingsIntent(requireContext()), 2)

    }

    override fun closeScreen() {
        (config as PhotoScanConfig).cancelResult?.let { finishWithResult(it) } ?: run {
            activity?.onBackPressed()
        }
    }

    override fun logDebug(tag : String,message : String?) {
        // Both log methods forward the tag and message to the shared AppLogger with the current
        // context.
        AppLogger.instance.debug(context,tag, message)
    }

    override fun logError(tag: String,message : String?) {
        AppLogger.instance.error(context,tag, message)
    }

    /**
     * All four text hooks return null, so this screen supplies no title, subtitle, instruction or
     * footer text through them.
     */
    override fun titleText(): String? = null

    override fun subtitleText(): String? = null

    override fun instructionText(): String? = null

    override fun footerText(): String? = null

}
