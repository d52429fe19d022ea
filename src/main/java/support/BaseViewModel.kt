package support

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * A screen's view model: the events it sends go to the screen's onAction.
 */
open class BaseViewModel : ViewModel() {
    @JvmField
    val events = Events()

    class Events : MutableLiveData<Action>() {
        fun send(action: Action) = setValue(action)

        /** Sends [action] from any thread. */
        fun post(action: Action) = postValue(action)
    }
}
