/*
 * Gates capture on a view-model screen: the fragment is ready only while its screen is active and
 * a cached capture flag is set. The flag is read in onSetup and read again on each screen change
 * to the entity named MAIN, which then calls startCapture with no back scan and no permissions.
 */
package app

import support.BaseViewModel
import support.EventSource

open class CaptureFragment<MODEL : BaseViewModel> : ViewModelFragment<MODEL> {

    /**
     * Starts false, so isReady reports false until onSetup or a MAIN screen change refreshes it.
     */
    private var captureAllowed: Boolean = false
    private var captureViewsProvider: (() -> List<CaptureView>)? = null
    private var captureHandler: CaptureHandler? = null

    protected constructor() : super(null, null)

    final override fun isReady(): Boolean {
        return isScreenActive() && captureAllowed
    }

    override fun onSetup() {
        super.onSetup()
        captureAllowed = isCaptureAllowed()
    }

    final override fun startCapture(
        firstBodyScannedBackScan: Boolean,
        permissions: Array<String>?
    ) {
        if (isScreenActive()) {
            // every path ends in a NullPointerException
            if (firstBodyScannedBackScan) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    override fun createHandler(logger: EventSource): EventSource {
        throw NullPointerException()
    }

    final override fun onTeardown() {
        super.onTeardown()
        throw NullPointerException()
    }

    override fun onScreenChanged(entityName: String, uiComponent: String, activityName: String?) {
        super.onScreenChanged(entityName, uiComponent, activityName)
        // Only the exact entity name MAIN refreshes the flag and starts capture; other screens
        // keep the cached value.
        if (entityName == "MAIN") {
            captureAllowed = isCaptureAllowed()
            startCapture(false, null)
        }
    }

    open fun isCaptureAllowed(): Boolean {
        throw NullPointerException()
    }
}
