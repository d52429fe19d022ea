package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The taps of the login screen (layout activity_unregistered, o.LoginScreenBinding). */
sealed class LoginAction {
    object PrimaryButtonClicked : LoginAction()
}

object OptionRowClicked : LoginAction()

object SecondaryButtonClicked : LoginAction()

/** The login screen's state (its binding's second variable) is the pre-login screen's. */
typealias LoginScreenState = support.PreloginState

/**
 * The login screen's view model: each tap comes out of [mediaEvents] for the screen to act on; the option row (the
 * language) first marks the app's configuration as changing in [lifecycle].
 */
class LoginViewModel : ViewModel() {

    val mediaEvents = MutableLiveData<LoginAction>()

    val lifecycle = ConfigurationState()

    fun setEvent(action: LoginAction) {
        mediaEvents.value = action
    }

    /** Whether the app's configuration (its language) is being changed from this screen. */
    class ConfigurationState {
        val changing = MutableLiveData(false)

        fun onConfigurationChanged() {
            changing.value = true
        }
    }
}
