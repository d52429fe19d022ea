package app

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import hr.telleza.android.jimba.mUCI.sk.R
import kotlinx.coroutines.Deferred
import o.MarkupSource
import o.Outcome

/** The action button of the ID scan screen: its label. */
interface ActionData {
    val label: String?
}

/** What the ID scan screen shows: its action button, the hint image (shown when set), the message and the file the picture is saved as. */
interface CameraScreenData {
    val actionButton: ActionData?
    val hintImage: Int?
    val message: MarkupSource?
    val fileName: String
}

/** The title and subtitle over the camera preview (each shown only when set). */
class CameraLabels(val primaryText: String?, val secondaryText: String?)

/**
 * The ID scan screen (fragment_adaptive_screen_scan_id, app.RecognizerCameraBinding): the camera preview (cameraview's
 * CameraView, open while the screen's view lives); its action button takes a picture of what the preview shows, which is
 * saved to the app's cache under the screen data's file name and handed to the screen's [Listener].
 */
class CameraFragment : BaseFragment() {
    var screenData: Any? = null
    lateinit var binding: RecognizerCameraBindingBase

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_adaptive_screen_scan_id, container, false)
        binding.setFragment(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewFinder.setLifecycleOwner(viewLifecycleOwner)
    }

    /** One picture a screen: the action button stays off while the picture is saved. */
    fun onPictureTaken() {
        binding.actionButton.isEnabled = false
    }

    /** The screen's host: it gets the saved picture. */
    interface Listener {
        fun onPictureSaved(picture: Uri)
    }

    class SavePictureTask(
        private val fragment: CameraFragment,
        private val fromGallery: Boolean,
        private val bitmap: Bitmap
    ) : () -> Deferred<Outcome<Uri>> {
        override fun invoke(): Deferred<Outcome<Uri>> = CacheFileUtils.saveBitmapAsync(
            fragment.requireContext(), bitmap, (fragment.screenData as CameraScreenData).fileName
        )
    }

    class SavePictureCallback(private val fragment: CameraFragment) : (Uri) -> Unit {
        override fun invoke(picture: Uri) {
            ListenerLookup.find(fragment, null, Listener::class.java)?.onPictureSaved(picture)
        }
    }
}
