package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.security.SecureRandom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rpc.DataItem
import rpc.RpcErrors

/**
 * The activation's state, each value observed by its handler in o.ActivationActivity: the activation code is
 * registered with the bank's server (registerActivation gives the token's id and sends a one-time password to
 * the phone), that password activates the token (activateWithOTP), and the token's HMAC key, made here, is
 * stored with the server (storeHMAC) before the phone counts as verified.
 */
class ActivationViewModel(private val locator: ServiceLocator, private val transport: RpcTransport, private val token: RpcApi) : ViewModel() {
    /** The server method of each call that starts: the screen shows its progress. */
    val progress = MutableLiveData<String>()
    val refresh = MutableLiveData<String>()
    val notices = MutableLiveData<String>()
    val events = MutableLiveData<ActivationEvent>()
    val verification = MutableLiveData<ContactViewState>()
    val contactChange = MutableLiveData<ContactViewState>()
    val emailVerification = MutableLiveData<ViewState>()
    val attributes = MutableLiveData<AttributesResponse>()
    val verificationMethod = MutableLiveData<String>()
    val updates = MutableLiveData<UpdateResult?>()
    /** Errors of the activation's calls; the others are the code's resend, the contact's and the settings' errors. */
    val errors = MutableLiveData<RpcErrors.RpcException>()
    val resendErrors = MutableLiveData<RpcErrors.RpcException>()
    val contactErrors = MutableLiveData<RpcErrors.RpcException>()
    val updateErrors = MutableLiveData<RpcErrors.RpcException>()

    /** The token registered with the activation code, and its HMAC key once it is active. */
    var tokenId: String? = null
        private set
    var key: ByteArray? = null
        private set

    fun register(code: String) = call("registerActivation", errors, {
        locator.get(ApiService::class, "registerActivation").registerActivation(listOf(DataItem("activation/code", code)))
    }) {
        tokenId = it
        events.value = ActivationEvent.Registered(it)
    }

    fun activate(otp: String) {
        val id = tokenId!!
        call("activateWithOTP", errors, {
            transport.activateWithOTP(id, otp, null)
            val secret = ByteArray(20).also { SecureRandom().nextBytes(it) }
            token.storeHmac(id, listOf(EncodedImage("EncodedImage", id, secret.joinToString("") { "%02x".format(it) })))
            secret
        }) {
            key = it
            verification.value = ContactViewState(true, id, null)
        }
    }

    fun getTrackingData(final: Boolean): List<DataItem> =
        listOf(DataItem("activation/tokenId", tokenId), DataItem("activation/final", final.toString()))

    private fun <T> call(method: String, failures: MutableLiveData<RpcErrors.RpcException>, work: () -> T, done: (T) -> Unit) {
        progress.value = method
        viewModelScope.launch {
            try {
                done(withContext(Dispatchers.IO) { work() })
            } catch (e: RpcErrors.RpcException) {
                failures.value = e
            }
        }
    }
}
