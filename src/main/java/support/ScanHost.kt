package support

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.microblink.directApi.RecognizerRunner
import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.util.CameraPermissionManager
import com.microblink.view.recognition.RecognizerRunnerView

/** The camera scan screen as its [ScanPresenter] drives it: camera, recognizers, gallery, dialogs and analytics. */
interface ScanHost {
    fun permissionActionCategory(): String
    fun permissionActionName(): String
    fun permissionScreenName(): String
    fun permissionScreenCategory(): String
    fun trackScreen(p0: String, p1: String?)
    fun trackAction(p0: String, p1: String?)
    fun provideRecognizerBundle(): RecognizerBundle
    fun cameraView(): RecognizerRunnerView?
    fun overlayView(): View?
    fun runOnUi(run: () -> Unit)
    fun setTorch(on: Boolean, result: (success: Boolean) -> Unit)
    fun createCameraPermissionManager(): CameraPermissionManager
    fun requestCameraPermission(requestCode: Int)
    fun initRecognizer()
    fun onScanResult(result: Recognizer.Result)
    fun onScanError(code: Int)
    fun openGallery()
    fun saveBitmap(bitmap: Bitmap, uri: Uri?)
    fun extractBitmap(data: Intent?): Bitmap
    fun loadBitmap(bitmap: Bitmap, uri: Uri?): Bitmap?
    fun setupRecognizer(recognizerRunner: RecognizerRunner)
    fun showDialog(title: Int, message: Int, positive: () -> Unit, negative: () -> Unit)
    fun openAppSettings()
    fun onBack()
}
