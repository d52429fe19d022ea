package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The non-citizen verification form (NonCitizenVerificationFragment): submit is on once both fields hold text. */
class NonCitizenVerificationViewModel : BaseViewModel() {
    var firstInput: String? = null
    var secondInput: String? = null

    private val submit = MutableLiveData(false)
    val submitEnabled: LiveData<Boolean> = submit

    fun updateSubmitState() {
        submit.value = !firstInput.isNullOrBlank() && !secondInput.isNullOrBlank()
    }
}
