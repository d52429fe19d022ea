/*
 * Shows one side of an ID document in a document-picture view and forwards each captured picture
 * to a ResultListener looked up with findListener. The side comes from the isFrontSide argument,
 * and it picks the title, the page type, the no-match hint and what retake does. The nested
 * callback turns scan states into hint text and hides the hint for any state it does not list.
 * Retake and back both go through finishOrRotate, and confirm opens InfoActivity. Build instances
 * with newInstance so the side is stored before setupViews reads it.
 */
package app

import hr.telleza.android.jimba.mUCI.sk.R

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.view.View
import cz.ralnono.zenid.sdk.DocumentPage
import cz.ralnono.zenid.sdk.DocumentPictureResult
import cz.ralnono.zenid.sdk.DocumentPictureSettings
import cz.ralnono.zenid.sdk.DocumentPictureState
import cz.ralnono.zenid.sdk.DocumentPictureView
import cz.ralnono.zenid.sdk.Language
import cz.ralnono.zenid.sdk.NfcStatus
import cz.ralnono.zenid.sdk.ScaleType
import cz.ralnono.zenid.sdk.VisualizationSettings
import app.ListenerLookup.find as findListener
import support.FragmentArgument as ArgumentDelegate

class IdSideScanFragment : BindingFragment<ResultBinding>() {

    /**
     * Read through the argument delegate; newInstance sets it before the fragment is shown, and
     * every side-dependent branch below reads it.
     */
    private var isFrontSide: Boolean by ArgumentDelegate()

    override fun getExtraText(): String = getString(R.string.prison_num)
    private var showHeader = false
    override fun getLayoutResId(): Int = R.layout.result_fragment
    fun isShowHeader(): Boolean = showHeader
    /**
     * These fixed strings stay the same whichever side is shown.
     */
    fun getSessionToken(): String {
        return "prelogin:reset+pin:scan+id"
    }

    fun getPlaybackState(): String {
        return "activation"
    }

    fun getMediaQueueItem(): String {
        return "prelogin:reset+pin:scan+id:inf+view+details"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view follows the view lifecycle, not the fragment's, so it tracks each creation and
        // destruction of the view.
        binding.pictureView.setLifecycleOwner(viewLifecycleOwner)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        val title = if (isFrontSide) getString(R.string.scan_id_front_side_title)
        else getString(R.string.scan_id_back_side_title)

        binding.titleView.setText(title)

        // Retake does the same thing as back: it closes the activity on the front side and rotates
        // on the back side.
        binding.retakeButton.setOnClickListener {
            finishOrRotate(this)
        }

        binding.confirmButton.setOnClickListener {
            openInfo(this)
        }

        binding.pictureView.setScaleType(ScaleType.CENTER_CROP)
        binding.pictureView.enableDefaultVisualization(
            VisualizationSettings.Builder()
                .language(Language.ENGLISH)
                .showDebugVisualization(false)
                .showTextInformation(false)
                .build()
        )
        binding.pictureView.setDocumentPictureSettings(
            DocumentPictureSettings.Builder()
                .showTimer(false)
                .enableAimingCircle(false)
                .build()
        )
        // Only the page comes from the side, for example isFrontSide false gives BACK_SIDE. The
        // other two arguments are passed as null.
        binding.pictureView.setDocumentType(
            null,
            if (isFrontSide) DocumentPage.FRONT_SIDE else DocumentPage.BACK_SIDE,
            null
        )

        // The callback keeps a reference to this fragment and reads its binding and isFrontSide on
        // every event.
        binding.pictureView.setCallback(PictureCallback(this))
    }

    class PictureCallback internal constructor(
        private val fragment: IdSideScanFragment
    ) : DocumentPictureView.Callback {

        override fun onPictureTaken(pictureResult: DocumentPictureResult, status: NfcStatus) {
            // If findListener returns null, the safe call skips onResult, so the picture result is
            // dropped without an error.
            findListener(fragment, null, ResultListener::class.java)
                ?.onResult(
                    path = pictureResult.filePath,
                    frontSide = fragment.isFrontSide,
                    signature = pictureResult.signature,
                    code = pictureResult.code
                )
        }

        override fun onStateChanged(state: DocumentPictureState) {
            fragment.binding.hintViews.hintContainer.visibility = View.VISIBLE
            fragment.binding.hintViews.hintText.setText(
                when (state) {
                    DocumentPictureState.BLURRY -> {
                        fragment.getString(R.string.scan_hint_blurry)
                    }
                    DocumentPictureState.REFLECTION_PRESENT -> {
                        fragment.getString(R.string.scan_hint_reflection)
                    }
                    DocumentPictureState.DARK -> {
                        fragment.getString(R.string.scan_hint_dark)
                    }
                    DocumentPictureState.ALIGN_CARD -> {
                        fragment.getString(R.string.scan_hint_align_id)
                    }
                    DocumentPictureState.HOLD_STEADY -> {
                        fragment.getString(R.string.scan_hint_hold_steady)
                    }
                    DocumentPictureState.HOLOGRAM -> {
                        fragment.getString(R.string.scan_hint_hologram)
                    }
                    // This is the only state whose hint depends on the side: the front side gets
                    // scan_hint_no_match_front and the back side gets scan_hint_no_match_back.
                    DocumentPictureState.NO_MATCH_FOUND ->
                        if (fragment.isFrontSide) fragment.getString(R.string.scan_hint_no_match_front)
                        else fragment.getString(R.string.scan_hint_no_match_back)
                    else -> {
                        // Any other state hides the whole hint container and clears the text. The
                        // container is made visible again before each state is handled.
                        fragment.binding.hintViews.hintContainer.visibility =
                            View.GONE
                        ""
                    }
                }
            )
        }
    }

    /**
     * Receives the file path, side flag, signature and code of each picture taken, as passed by
     * PictureCallback.
     */
    interface ResultListener {
        fun onResult(path: String, frontSide: Boolean, signature: String, code: Int)
    }

    /**
     * Back behaves like retake and always returns true, which reports the press as handled.
     */
    fun onBackPressed(): Boolean {
        finishOrRotate(this)
        return true
    }

    /**
     * The fragment must be attached to an IdScanActivity, because the cast throws for any other
     * host.
     */
    private fun finishOrRotate(fragment: IdSideScanFragment){
        if (fragment.isFrontSide) {
            (fragment.activity as IdScanActivity).finish()
        } else {
            val activity = fragment.activity as IdScanActivity
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            // The no-argument Handler posts to the current thread's looper, so rotated is set
            // about 100 ms after the landscape request.
            Handler().postDelayed({ activity.rotated = true }, 100)
        }
    }

    /**
     * Does nothing when prison_num resolves to an empty string. The same string is both the check
     * and the message.
     */
    private fun openInfo(fragment: IdSideScanFragment){
        if (fragment.getString(R.string.prison_num).isNotEmpty())
            fragment.startActivity(
                InfoActivity.createIntent(
                    context = fragment.requireContext(),
                    message = fragment.getString(R.string.prison_num)
                )
            )
    }

    companion object {
        /**
         * The argument is set inside apply on a new instance, before any view exists.
         */
        fun newInstance(frontSide: Boolean): BindingFragment<*> =
            IdSideScanFragment().apply {
                this.isFrontSide = frontSide
            }
    }
}
