package support

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.joda.time.Duration

/** What a support screen's view model asks its screen to do. */
abstract class UiEvent : Action {
    /** An event is taken by its screen ([BaseFragment.onAction]); it does nothing itself. */
    override fun execute() {}

    /** Show the application's ad (support.CountdownDialogFragment hands it to the [AdApplication]). */
    object ShowAd : UiEvent()

    /** Show loading (support.AcSmsViewModel: again, on a retry). */
    class ShowLoading : UiEvent()

    /** Show [error], with [onRetry] for its retry. */
    class ShowError(val error: Exception, val onRetry: () -> Unit) : UiEvent()
}

/** An application that shows an ad over an activity; ad services are not rebuilt, nothing implements it here. */
interface AdApplication {
    fun showAd(activity: Activity)
}

/** The session-timeout countdown's view model: the time left before logout, and the events for its dialog. */
class ReasonViewModel(val remaining: Duration) : ViewModel() {
    val events = MutableLiveData<UiEvent>()
}
