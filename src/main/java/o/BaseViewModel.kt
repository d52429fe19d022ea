package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** A screen's view model: where it leads (a destination, a dialog) goes to its screen through [navigationEvent]. */
open class BaseViewModel : ViewModel() {
    val navigationEvent = NavigationEvents()

    /** The same events under the name o.PreloginNavigator sends them by. */
    val navigationEventData: NavigationEvents get() = navigationEvent

    /** The same events under the name o.AcSmsFragment's model (its o.UiEvents) and o.PoiListViewModel send them by. */
    val events: NavigationEvents get() = navigationEvent

    override fun onCleared() = MediaBrowserCompatCustomActionResultReceiver()

    /** What a view model releases when it is cleared. */
    open fun MediaBrowserCompatCustomActionResultReceiver() {}

    class NavigationEvents : MutableLiveData<Any>() {
        fun update(event: Any) = setValue(event)

        fun MediaBrowserCompatCustomActionResultReceiver(event: Any) = setValue(event)
    }
}
