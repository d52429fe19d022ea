/*
 * Turns SMS outcomes into UI events posted on the inherited events channel, and forwards load and
 * save calls to the repository within viewModelScope. On an error, it first hides loading and then
 * shows an error whose retry action posts a loading event.
 */
package support

import androidx.lifecycle.viewModelScope

class AcSmsViewModel(
    private val controller: SmsController?,
    private val repository: SmsRepository,
) : BaseViewModel() {
    var isLoading = false

    companion object {
        object Idle : UiEvent()
        object HideLoading : UiEvent()
        /**
         * onSmsReceived posts this with its 20000 millisecond default.
         */
        data class StartTimer(val millis: Long = 20000L) : UiEvent()
    }

    suspend fun loadRecord(value: String) =
        repository.load(value, viewModelScope)

    suspend fun saveRecord() =
        repository.save(controller!!.requestId, viewModelScope)

    fun onSmsReceived(otp: String) {
        events.post(StartTimer())
    }

    fun onError(error: Exception) {
        events.post(HideLoading)
        events.post(
            UiEvent.ShowError(error, onRetry = {
                // retry action: show loading again
                events.post(UiEvent.ShowLoading())
            })
        )
    }

    fun onResult(result: SmsResult) {
        val state = result.toUiEvent(
            repository = repository,
            controller = controller,
            viewName = "AcSmsFragment"
        )
        // A null mapping ends here without posting anything.
        state ?: return
        events.post(state)
    }
}
