package common

import app.AEPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import support.ScanData

/*
 * The elements of a segmented scan group (AEGroupSegmentedScanPresenter): the elements it scans into, what each
 * scans, and the group's search for an element's place in the screen.
 */

/** What a scan element scans: its [segment] (the kind of data) and the [label] shown over the camera. */
open class AEScanModel(@JvmField val segment: ScanData, @JvmField val label: ScanLabel)

/** The label of a scan: its text, and the element it points at (null: none). */
class ScanLabel(@JvmField var text: String?, @JvmField val elementId: String?)

/** An element the segmented scan group fills from its camera; a delegating one hands on to the element its label names. */
interface AEScanElement {
    val title: String?
    val model: AEScanModel?
    val isDelegating: Boolean
    val scanRef: String?

    fun setScanning(scanning: Boolean)
}

/** A group that scans its elements one segment at a time. */
interface AESegmentedPresenter {
    fun isSegmented(): Boolean
}

object AEElementUtils {
    /** Adds to [path] the presenters from [root] down to [element], both included; false (path unchanged) when [element] is not under [root]. */
    fun collectInto(root: AEPresenter, element: AEPresenter, path: MutableList<AEPresenter>): Boolean {
        path.add(root)
        if (root === element || (root as? AEGroupAbstractPresenter<*>)?.elements?.any { collectInto(it, element, path) } == true) {
            return true
        }
        path.removeAt(path.size - 1)
        return false
    }
}
