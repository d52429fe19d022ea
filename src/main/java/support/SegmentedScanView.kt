/*
 * Hosts a camera recognizer inside a data-bound layout and scans one field at a time.
 * setSegmentedData picks a parser from the segment's type. It limits scanning to the on-screen
 * scan frame once that frame is laid out, then starts the recognizer and loads a
 * BlinkInputRecognizer that wraps the parser. When the recognizer reports done, onScanningDone
 * checks the parser's result and, if it is valid, passes the segment title and result text to
 * segmentedScanListener. onScanningStopped pauses scanning, notifies the listener and hides the
 * view.
 */
package support

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.microblink.entities.parsers.Parser
import com.microblink.entities.parsers.email.EmailParser
import com.microblink.entities.parsers.iban.IbanParser
import com.microblink.entities.parsers.raw.RawParser
import com.microblink.entities.parsers.regex.RegexParser
import com.microblink.entities.processors.parserGroup.ParserGroupProcessor
import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.entities.recognizers.blinkinput.BlinkInputRecognizer
import com.microblink.geometry.Rectangle
import com.microblink.recognition.RecognitionSuccessType
import com.microblink.view.CameraAspectMode
import com.microblink.view.CameraEventsListener
import com.microblink.view.recognition.RecognizerRunnerView
import com.microblink.view.recognition.ScanResultListener
import hr.telleza.android.jimba.mUCI.sk.R
import o.CameraConfigurator as RecognizerViewSetup
import android.widget.FrameLayout as BaseFrameLayout
import androidx.databinding.DataBindingUtil as BindingUtil
import app.AppLogger
import app.ScanDataDate as DateSegment
import app.ScanDataEmail as EmailSegment
import app.ScanDataRegex as RegexSegment
import common.AEScanModel as ScanSegmentData
import model.VehicleIban as IbanSegment
import model.VehicleReference as ReferenceSegment
import support.ScanDataAmount as AmountSegment

class SegmentedScanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr), CameraEventsListener, ScanResultListener {

    /**
     * Stays null if inflation throws in init; every use below goes through a safe call.
     */
    private var segmentedLayout: SegmentedScanLayoutBinding? = null
    /**
     * Replaced on each setSegmentedData call and read by onScanningDone; while it is null, results
     * are ignored.
     */
    private var parserGroupProcessor: ParserGroupProcessor? = null
    @JvmField
    var segmentedScanListener: SegmentedScanListener? = null
    /**
     * Title of the current segment, sent as the first argument of onDataChanged.
     */
    var segmentText: String? = null

    @JvmField
    val recognizerView: RecognizerRunnerView?

    init {
        // Inflation errors are logged and swallowed, which leaves the layout and recognizerView
        // null.
        try {
            segmentedLayout = BindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_segmented_scan,
                this as ViewGroup,
                true
            ) as SegmentedScanLayoutBinding
        } catch (e: Exception) {
            AppLogger.log(e)
        }
        segmentedLayout?.setScanModel(this)
        // Set up with an empty RecognizerBundle; setSegmentedData later supplies the real
        // recognizer through reconfigureRecognizers.
        recognizerView = segmentedLayout?.recognizerView?.apply {
            RecognizerViewSetup.configure(
                this,
                RecognizerBundle(),
                this@SegmentedScanView as CameraEventsListener,
                this@SegmentedScanView as ScanResultListener,
                context = context,
                cameraAspectMode = CameraAspectMode.ASPECT_FILL
            )
        }
    }

    override fun onAutofocusFailed() {}

    override fun onAutofocusStarted(rects: Array<out Rect>?) {}

    override fun onAutofocusStopped(rects: Array<out Rect>?) {}

    override fun onCameraPermissionDenied() {}

    override fun onCameraPreviewStarted() {}

    override fun onCameraPreviewStopped() {}

    /**
     * Accepts a result only when the group holds exactly one parser whose state is Valid;
     * recognitionSuccessType is not consulted.
     */
    override fun onScanningDone(recognitionSuccessType: RecognitionSuccessType) {
        val winning = parserGroupProcessor?.parsers?.run {
            if (size == 1 && (this[0].result as Parser.Result).resultState == Parser.Result.State.Valid) {
                this[0].result as Parser.Result
            } else {
                null
            }
        }
        // The value passed on is the result's toString text, paired with segmentText.
        winning?.run {
            segmentedScanListener?.onDataChanged(segmentText, this.toString())
        }
    }

    override fun onUnrecoverableError(throwable: Throwable) {}

    override fun onError(throwable: Throwable) {}

    fun setSegmentedTitle(title: String?) {
        segmentedLayout?.title?.text = title
    }

    fun setSegmentedData(segmentedData: ScanSegmentData) {
        segmentedLayout?.scanArea?.let {
            // Waits for layout so that the frame and recognizer sizes are known; the listener
            // removes itself, so the region is set once per call.
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val parentHeight = recognizerView?.height?.toFloat()!!
                    val parentWidth = recognizerView?.width?.toFloat()!!

                    // Frame bounds relative to the recognizer view, inset by the frame padding
                    val top = it.top / parentHeight
                    val left = it.left / parentWidth
                    val bottom = it.bottom / parentHeight
                    val right = it.right / parentWidth

                    // The same pixel padding is divided by width here and by height below, so the
                    // inset is equal in pixels on both axes; for example, 16 px gives 0.02 of an
                    // 800 px width and 0.01 of a 1600 px height.
                    val leftOffset = it.context.resources.getDimensionPixelSize(
                        R.dimen.subcontainer_frame_padding
                    ) / parentWidth
                    val topPadding = it.context.resources.getDimensionPixelSize(
                        R.dimen.subcontainer_frame_padding
                    ) / parentHeight

                    // Rectangle takes x, y, width and height. Width loses padding at left and right,
                    // while height loses padding at top and bottom. For example, top 0.2, bottom
                    // 0.5 and padding 0.02 give y 0.22 and height 0.26.
                    recognizerView?.setScanningRegion(
                        Rectangle(
                            left + leftOffset,
                            top + topPadding,
                            right - left - 2 * leftOffset,
                            bottom - top - 2 * topPadding
                        ), true
                    )
                }
            })
        }

        val segment = segmentedData.segment
        segmentText = segment.title
        segmentedLayout?.setTitleText(segment.extraInfo)
        segmentedLayout?.scanArea?.contentDescription = segment.description

        // Amount, date and reference parsers come from the ScannerApplication's parser factory,
        // email and IBAN use library parsers directly, and any other segment type falls back to
        // RawParser.
        parserGroupProcessor = when (segment) {
            is AmountSegment -> ParserGroupProcessor(
                (context.applicationContext as ScannerApplication).parserFactory()
                    .amountParser()
            )
            is DateSegment -> ParserGroupProcessor(
                (context.applicationContext as ScannerApplication).parserFactory()
                    .dateParser()
            )
            is EmailSegment -> ParserGroupProcessor(EmailParser())
            is IbanSegment -> ParserGroupProcessor(IbanParser())
            is ReferenceSegment -> ParserGroupProcessor(
                (context.applicationContext as ScannerApplication).parserFactory()
                    .referenceParser()
            )
            is RegexSegment -> try {
                // A pattern that RegexParser rejects with IllegalArgumentException falls back to
                // RawParser, so the call still completes.
                ParserGroupProcessor(
                    RegexParser(segment.pattern)
                        .apply {
                            @Suppress("DEPRECATION")
                            setUseSieve(true)
                        }
                )
            } catch (iae: IllegalArgumentException) {
                ParserGroupProcessor(RawParser())
            }
            else -> ParserGroupProcessor(RawParser())
        }
        // startRecognizer logs and ignores an IllegalStateException from start, so this call can
        // repeat for each new segment.
        startRecognizer()

        // Replaces the placeholder bundle from init with a BlinkInputRecognizer around the parser
        // group just chosen; scanning then resumes, so results reach onScanningDone.
        segmentedLayout?.recognizerView?.reconfigureRecognizers(
            RecognizerBundle(
                BlinkInputRecognizer(
                    parserGroupProcessor!!
                )
            )
        )
        recognizerView?.resumeScanning(true)
    }

    fun onScanningStopped() {
        // The recognizer is paused rather than stopped, so a later setSegmentedData can resume it.
        recognizerView?.pauseScanning()
        segmentedScanListener?.onScanFinished()
        this.visibility = View.GONE
    }

    /**
     * Only IllegalStateException is caught; it is logged at debug level under the view's name, and
     * other exceptions reach the caller.
     */
    fun startRecognizer() {
        try {
            segmentedLayout?.recognizerView?.isScanningPaused
            segmentedLayout?.recognizerView?.start()
        } catch (e: IllegalStateException) {
            AppLogger
                .debug(context, "SegmentedScanView", "Recognizer already started: $e")
        }
    }

    /** Told when scanning stops, when a segment gives a value (for the element the segment names) and when the
     * user pauses a step (the step's element, and the element named next: the layout's title text). */
    interface SegmentedScanListener {
        fun onScanFinished()
        fun onDataChanged(title: String?, value: String?)
        fun onScanned(title: String?, value: String?)
    }
}
