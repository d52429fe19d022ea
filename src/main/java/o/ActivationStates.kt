package o

import rpc.DataItem

/** A contact's verification: whether the phone was verified, the contact verified and the server's error code. */
class ContactViewState(val isPhoneVerified: Boolean, val verifiedContact: String?, val errorCode: Number?)

/** An e-mail address's verification and the server's error code; also the base of o.ContentViewState. */
open class ViewState(val isEmailVerified: Boolean = false, val errorCode: Number? = null)

/** The attributes the server answers, such as the phone's masked number. */
class AttributesResponse(val attributes: List<DataItem>)

/** A step of the activation done on the server. */
sealed class ActivationEvent {
    /** The activation code was registered: the token's id, whose one-time password went to the phone. */
    class Registered(val tokenId: String) : ActivationEvent()
}

/** The answer to a change of the app's settings. */
class UpdateResult

/** What the biometric prompt shows. */
class BiometricPromptConfig(val title: String) {
    companion object {
        @JvmStatic
        fun create(title: String) = BiometricPromptConfig(title)
    }
}
