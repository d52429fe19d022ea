package app

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import support.BaseViewModel
import support.EventSource

/**
 * Base of a screen with a view model (app.CaptureFragment): [onSetup] runs once its view is made, [onTeardown] when
 * the view goes; the screen counts as active while it is resumed.
 */
abstract class ViewModelFragment<MODEL : BaseViewModel>(
    /** The screen's layout, when it has one. */
    protected val layoutId: Int?,
    /** The class of the screen's view model, when it has one. */
    protected val modelClass: Class<MODEL>?
) : Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onSetup()
    }

    override fun onDestroyView() {
        onTeardown()
        super.onDestroyView()
    }

    fun isScreenActive(): Boolean = isResumed

    open fun isReady(): Boolean = isScreenActive()

    open fun onSetup() {}

    open fun onTeardown() {}

    /** Starts the screen's capture; a screen without one does nothing. */
    open fun startCapture(firstBodyScannedBackScan: Boolean, permissions: Array<String>?) {}

    /** The handler of the screen's events; by default the source itself. */
    open fun createHandler(logger: EventSource): EventSource = logger

    /** The screen's entity or component changed. */
    open fun onScreenChanged(entityName: String, uiComponent: String, activityName: String?) {}
}

/** A view a capture screen captures (app.CaptureFragment; used only as a type). */
interface CaptureView

/** What handles a capture screen's captures (app.CaptureFragment; used only as a type). */
interface CaptureHandler
