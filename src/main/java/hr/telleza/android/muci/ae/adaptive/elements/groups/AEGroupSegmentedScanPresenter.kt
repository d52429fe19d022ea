/*
 * Runs a group whose fields are filled one after another by a segmented scanner. It inflates a
 * layout whose scan view calls back into this presenter. On each scan callback it finds the next
 * scan element by id, following decorators and delegating labels, and shows that element's title
 * and data. It expands a collapsed enclosing group before starting that element's scanning, and
 * releases the finished element's scan reference. onInitialized must run before any scan, because
 * it registers this presenter as the scan view's listener.
 */
package hr.telleza.android.muci.ae.adaptive.elements.groups

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.microblink.util.CameraPermissionManager
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import hr.telleza.android.muci.R
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsibleAbstractPresenter
import app.AEFragment as AEContext
import app.AEPresenter as AEElement
import common.AEElementUtils
import app.SegmentedScanGroup as AEGroupModel
import androidx.databinding.ViewDataBinding
import common.AEGroupSegmentedScanBinding
import common.AEScanElement
import common.AEScanModel
import common.AESegmentedPresenter
import support.SegmentedScanView as SegmentedScanCallbacks

class AEGroupSegmentedScanPresenter(
    context: AEContext,
    model: AEGroupModel,
    parent: ViewGroup
) : AEGroupAbstractPresenter<AEGroupModel>(context, model, parent), AESegmentedPresenter, SegmentedScanCallbacks.SegmentedScanListener {

    /**
     * attachToParent is false, so parent only supplies layout parameters and the group decides
     * when the root is added.
     */
    val binding: AEGroupSegmentedScanBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context.context), R.layout.ae_group_segmented_scan, parent, false)

    override fun provideBinding(): ViewDataBinding = binding

    override val groupView: ViewGroup
        get() = binding.container

    /**
     * Set only in onInitialized, and only when the fragment has an activity; otherwise it stays
     * null.
     */
    var cameraPermissionManager: CameraPermissionManager? = null
    /**
     * The element last told to scan; it is told to stop at the start of each onScanned and in
     * onScanFinished.
     */
    var activeElement: AEElement? = null

    override fun isSegmented(): Boolean {
        return true
    }

    override fun onInitialized() {
        super.onInitialized()
        fragment.activity?.let { cameraPermissionManager = CameraPermissionManager(it) }
        binding.scanView.segmentedScanListener = this
    }

    /**
     * scanId picks the element to scan next, while elementId names the element whose scan
     * reference is released at the end.
     */
    override fun onScanned(elementId: String?, scanId: String?) {
        (activeElement as? AEScanElement)?.setScanning(false)
        val element = scanId?.let { findScanElement(it) }
        val scanModel = element?.model
        if (element != null && scanModel != null) {
            binding.scanView.setSegmentedTitle(element.title)
            setScanTitle(scanModel)
            binding.scanView.setSegmentedData(scanModel)
            (element as? AEElement)?.let {
                val path = arrayListOf<AEElement>()
                AEElementUtils.collectInto(this, it, path)
                // Only the first collapsible group found on the collected path is expanded; other
                // groups on the path are left as they are.
                val group = path.firstOrNull { x -> x is AEGroupCollapsibleAbstractPresenter<*> }
                        as? AEGroupCollapsibleAbstractPresenter<*>
                if (group != null) {
                    if (!group.state.expanded) {
                        group.toggleExpanded()
                        // Scanning starts 300 ms after the toggle; Handler() posts to the Looper
                        // of the thread running this callback.
                        Handler().postDelayed({ element.setScanning(true) }, 300)
                    } else {
                        element.setScanning(true)
                    }
                } else {
                    element.setScanning(true)
                }
            } ?: element.setScanning(true)
            activeElement = element as? AEElement
        } else {
            // When no element or model is found, activeElement keeps its old value, which was
            // already told to stop.
            binding.scanView.onScanningStopped()
        }
        elementId?.let {
            (fragment.findElement(it) as? AEScanElement)?.scanRef?.let { scanId -> fragment.release(scanId) }
        }
    }

    /**
     * The label reads scan_expand when its elementId resolves to a scan element with a model, and
     * scan_capture otherwise, including when elementId is null.
     */
    fun setScanTitle(scanModel: AEScanModel) {
        val label = scanModel.label
        label.text = fragment.requireContext().getString(
            label.elementId?.let {
                findScanElement(it)?.model?.let { R.string.scan_expand }
            } ?: R.string.scan_capture
        )
    }

    /**
     * Decorators resolve to their delegate, and a delegating element resolves to whatever its
     * label's elementId resolves to. For example, if A delegates with a label pointing to B, the
     * result is B.
     */
    private fun findScanElement(id: String): AEScanElement? {
        val scanElement = when (val element = fragment.findElement(id)) {
            is AEScanElement -> element
            is AEDecoratorPresenter<*> -> element.delegate as? AEScanElement
            else -> null
        }
        // A delegating element resolves to the element its label points at, or to nothing
        if (scanElement != null && scanElement.isDelegating) {
            return scanElement.model?.label?.elementId?.let { findScanElement(it) }
        }
        return scanElement
    }

    override fun onScanFinished() {
        // Turns off touch interception on the overlay once the scan ends.
        binding.overlay.shouldInterceptTouch = false
        // Releases the group's own scan reference, then stops the active element.
        model.scanRef?.let { fragment.release(it) }
        (activeElement as? AEScanElement)?.setScanning(false)
    }

    override fun onDataChanged(elementId: String?, value: String?) {
        // The broadcast runs on the UI thread; a null elementId sends nothing, while a null value
        // is still sent.
        fragment.activity?.runOnUiThread {
            elementId?.let { fragment.eventBus.channel("SET").broadcast(it, value, null) }
        }
    }

    /**
     * The lifecycle methods below run only while this presenter is registered as an observer of a
     * lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        binding.scanView.startRecognizer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        binding.scanView.recognizerView?.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        binding.scanView.recognizerView?.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        binding.scanView.recognizerView?.stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        super.onDestroy()
        // The recognizer view is destroyed after the superclass cleanup has run.
        binding.scanView.recognizerView?.destroy()
    }
}
