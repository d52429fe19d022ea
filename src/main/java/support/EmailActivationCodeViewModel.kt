package support

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ActionOTP
import app.CheckOtpCodeTask
import kotlinx.coroutines.launch
import o.ServiceLocator
import rpc.DataItem

/**
 * The view model of the activation code screen: whether the code typed is complete, and, for a
 * server's OTP action, the check of the code with the server (its proceed action follows a right one).
 */
class EmailActivationCodeViewModel(
    val isResetFlow: Boolean?,
    val verificationMethod: String?,
    val otpAction: ActionOTP?,
    private val serviceLocator: ServiceLocator,
) : BaseViewModel() {

    val isCodeComplete = MutableLiveData<Boolean>()

    fun verifyCode(code: String?) {
        val action = otpAction ?: return
        viewModelScope.launch {
            val outcome = CheckOtpCodeTask(serviceLocator, this, listOf(DataItem("otp/value", code))).invoke().await()
            val result = outcome.value
            events.send(
                when {
                    result == null -> FragmentEvent.ShowErrorDialog(null, outcome.error?.message)
                    result.checkSuccessful -> FragmentEvent.HandleAction(action.actionProceed)
                    else -> FragmentEvent.ShowErrorDialog(result.label, result.description)
                }
            )
        }
    }

    sealed class Event : FragmentEvent {
        /** The code is complete and confirmed: the screen hands it to its callback. */
        object CodeEntered : Event()
    }
}
