package support

import android.view.View
import android.view.ViewGroup

/**
 * A presenter whose work waits until its page is shown (a tab page runs it when its tab is selected, or at
 * once when it gives a caption to show above its content).
 */
interface DeferredPresenter {
    fun createCaptionView(appBar: ViewGroup?): View?

    fun execute()
}
