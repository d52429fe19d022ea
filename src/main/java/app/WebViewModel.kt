package app

import androidx.lifecycle.MutableLiveData
import support.BaseViewModel

/**
 * The model of the web screen (fragment_digi_terms, app.WebScreenBindingImpl): the page's load
 * progress for its progress bar; its back and forward buttons send [Action] events to the screen.
 */
open class WebViewModel : BaseViewModel() {
    val progress = MutableLiveData<Int>()

    sealed class Action : support.Action {
        override fun execute() {}

        object Forward : Action()

        object Back : Action()
    }
}
