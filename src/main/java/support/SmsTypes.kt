package support

import kotlinx.coroutines.CoroutineScope

/*
 * The SMS activation code's controller, repository and result, as support.AcSmsViewModel uses them.
 */

/** The SMS step's controller: the request the code answers. */
interface SmsController {
    val requestId: String
}

/** Loads and saves the SMS step's record in the view model's scope. */
interface SmsRepository {
    suspend fun load(value: String, scope: CoroutineScope): SmsResult

    suspend fun save(requestId: String, scope: CoroutineScope): SmsResult
}

/** A result of the SMS step; it tells which event, if any, the screen gets. */
interface SmsResult {
    fun toUiEvent(repository: SmsRepository, controller: SmsController?, viewName: String): UiEvent?
}
