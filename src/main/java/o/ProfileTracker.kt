package o

import app.CheckOtpCodeTask
import app.DeleteEnrollmentsTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import rpc.DataItem

/**
 * The security profile's state and server calls (the "tracker" ProfileTrackerProvider takes from Koin):
 * the user the identity scan named, the PIN reset's session, the step, title and message shown; the PIN reset
 * (resetSecurityPin with the scan's session, then the new PIN's confirmTokenPinChangeProcess and
 * deleteEnrollments) and the one-time password that a verification asks for (sendOTPCode, checkOTPCode).
 */
class ProfileTracker(private val locator: ServiceLocator) {
    private var userId: String? = null
    private var sessionId: String? = null
    private var step = 0
    private var title: String? = null
    private var message: String? = null
    var otpSession: String? = null
        private set

    fun trackStep(step: Int) { this.step = step }
    fun trackTitle(title: String?) { this.title = title }
    fun trackMessage(message: String?) { this.message = message }
    fun trackSessionId(sessionId: String?) { this.sessionId = sessionId }
    fun trackToggleValue(value: String?) { otpSession = value }

    fun trackScreen(userId: String?, sessionId: String?, title: String?, message: String?, step: Int) {
        this.userId = userId
        this.sessionId = sessionId
        trackTitle(title)
        trackMessage(message)
        trackStep(step)
    }

    fun currentUserId(): String? = userId
    fun currentSessionId(): String? = sessionId
    fun currentStep(): Int = step
    fun state(): ProfileStep = ProfileStep(step, title, message, null)

    /** The scan's session with the identity provider (SecurityProfileActivityLambda19 checks it). */
    fun provider(): ProviderSdkResponse = ProviderSdkResponse(SdkClient(userId), sessionId.orEmpty())

    /** resetSecurityPin for the user the scan named: the answer is the session the new PIN is set in. */
    fun resetPin(scope: CoroutineScope, onValue: (String) -> Unit, onFailure: (UseCaseResult.Failure) -> Unit) =
        run(scope, ResetSecurityPinTask(locator, scope, user() + DataItem("securityPinReset/sessionId", sessionId) +
            DataItem("securityPinReset/mode", "securityPinMode/anonymousLogin"))(), onValue, onFailure)

    /** The new PIN is taken in the reset's session: the change confirmed, the token's enrollments deleted. */
    fun confirmNewPin(scope: CoroutineScope, onValue: (String) -> Unit, onFailure: (UseCaseResult.Failure) -> Unit) =
        run(scope, scope.call { locator.get(ApiService::class, "confirmTokenPinChangeProcess").confirmTokenPinChangeProcess() }, {
            run(scope, DeleteEnrollmentsTask(locator, scope, emptyList())(), onValue, onFailure)
        }, onFailure)

    fun sendCode(scope: CoroutineScope, onValue: (String) -> Unit, onFailure: (UseCaseResult.Failure) -> Unit) =
        run(scope, SendOtpCodeTask(locator, scope, user())(), onValue, onFailure)

    fun checkCode(scope: CoroutineScope, code: String, onValue: (CodeCheckState) -> Unit, onFailure: (UseCaseResult.Failure) -> Unit) =
        run(scope, CheckOtpCodeTask(locator, scope, user() + DataItem("otp/value", code))(), {
            onValue(CodeCheckState(it.checkSuccessful, it.label, it.code))
        }, onFailure)

    private fun user(): List<DataItem> = listOfNotNull(userId?.let { DataItem("user/id", it) })

    private fun <T> run(scope: CoroutineScope, call: Deferred<Outcome<T>>, onValue: (T) -> Unit, onFailure: (UseCaseResult.Failure) -> Unit) {
        scope.launch {
            val outcome = call.await()
            val error = outcome.error
            if (error != null) onFailure(UseCaseResult.Failure(error)) else onValue(outcome.value as T)
        }
    }

    private fun <T> CoroutineScope.call(block: () -> T): Deferred<Outcome<T>> = async(Dispatchers.IO) {
        try { Outcome(block()) } catch (e: Exception) { Outcome<T>(error = e) }
    }
}

/** A step of the security profile: its index, title and message, and the data items the server gave with it. */
class ProfileStep(val stepIndex: Int, val title: String?, val message: String?, val fields: List<DataItem>?)

/** A one-time password's check: whether it was right, the session it opened, and the attempts left when wrong. */
class CodeCheckState(val enabled: Boolean, val value: String?, val code: Int?)

/** The outcome of a screen's question to the user (the PIN confirmation of a status change). */
class ConfirmationResult(val confirmed: Boolean)

/** A screen whose step the security profile sets: its title and message. */
interface StepScreen {
    fun showStep(stepIndex: Int, title: String?, message: String?)
}

/** A failed call of the security profile; its error is shown. */
open class UseCaseResult {
    class Failure(val error: Exception) : UseCaseResult() {
        companion object {
            /** A hidden-number dispatch (the failure's error code): its table is not in this build, so it throws. */
            @JvmStatic
            fun dispatch(args: Array<Any?>, first: Int, second: Int, key: Int): Any =
                throw IllegalStateException("hidden dispatch $first is not in this build")
        }
    }
}

/** The identity provider's side of a scan: its client and session token; it is told of each session check. */
class ProviderSdkResponse(private val client: SdkClient, private val token: String) {
    var lastEvent: SessionEvent<*>? = null
        private set

    fun client(): SdkClient = client
    fun token(): String = token
    fun onSessionChecked(event: SessionEvent<*>) { lastEvent = event }
}

/** The identity provider's client for one user. */
class SdkClient(val userId: String?)

/** A provider session's id; EMPTY when none is known. */
class SessionId private constructor(val value: String) {
    companion object {
        @JvmField
        val EMPTY = SessionId("")

        @JvmStatic
        fun valueOf(value: String) = SessionId(value)
    }
}

/** What a provider's session check answered. */
class SessionEvent<T>(val value: T)
