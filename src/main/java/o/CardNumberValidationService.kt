package o

import app.OnboardingUserInfo
import app.UserDetails
import rpc.DataItem

/**
 * The bank server's calls as the o.CardNumberValidation* tasks make them (each task takes it from the ServiceLocator
 * under the method's name); rpc.JsonRpcApiClient implements them.
 */
interface CardNumberValidationService {
    /** acceptSmartKeyConsent */
    fun submit(items: List<DataItem>): String

    /** checkOnboardingCredentials */
    fun fetch(items: List<DataItem>): OnboardingUserInfo

    /** getUserDetails, in the session */
    fun load(items: List<DataItem>): UserDetails

    /** getChallengeOnlyForToken */
    fun challenge()

    /** The three steps' calls (o.CardNumberValidation13Step1, 14Step2, 15Step3): send, update and remove the items; each answers a text. */
    fun sync(items: List<Item>): String

    fun update(items: List<Item>): String

    fun remove(items: List<Item>): String
}
