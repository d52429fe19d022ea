package o

import app.ActivationFlowTypeData
import app.CheckOTPResult
import app.OnboardingUserInfo
import rpc.DataItem
import support.TokenFlag

/**
 * The bank server's JSON-RPC methods as the tasks call them (each task takes it from the ServiceLocator under
 * the method's name); rpc.JsonRpcApiClient implements them.
 */
interface ApiService {
    fun registerActivation(items: List<DataItem>): String

    fun resendActivationCode(items: List<DataItem>): String

    fun sendOtpCode(items: List<DataItem>): String

    fun checkOtpCode(factors: List<DataItem>): CheckOTPResult

    fun confirmOnboardingPhone(onboardingId: String, phoneNumber: String, additionalData: List<DataItem>?): String

    fun confirmDigitalizationVerificationMethod(
        verificationMethodId: String,
        additionalData: List<DataItem>?
    ): VerificationMethodConfirmationResult

    fun acceptDisclaimer(items: List<DataItem>): String

    fun resetSecurityPin(items: List<DataItem>): String

    fun deleteEnrollments(factors: List<DataItem>): String

    fun initializeZenId(token: String, additionalData: List<DataItem>?): ZenIdInitializationResult

    fun uploadDigitalizationImage(args: List<DataItem>): DigitalizationImageResult

    fun checkActivationFlowType(items: List<DataItem>): ActivationFlowTypeData

    fun checkOnboardingCredentials(items: List<DataItem>): OnboardingUserInfo

    fun acceptSmartKeyConsent(items: List<DataItem>): String

    fun changeTokenAuthenticationMethod(items: List<DataItem>): String

    fun confirmTokenPinChangeProcess()

    fun getChallengeOnlyForToken()

    fun getGlobalTokenFlag(items: List<DataItem>): TokenFlag

    fun getUserTokenFlag(items: List<DataItem>): TokenFlag

    fun notifyTokenMigration(items: List<DataItem>): String

    fun getServiceActivationCodePublic(items: List<DataItem>): ServiceActivationCodeResult

    fun getServiceActivationCode(items: List<DataItem>): ServiceActivationInfo

    fun migrateToken(items: List<DataItem>): ServiceActivationInfo

    /** The action at an address (getActionPublic, getAction in a session, getActionProtected). */
    fun getAction(method: String, tag: String, items: List<DataItem>): app.NavigationAction

    /** The calls of o.ProcessListenerWorker, SendRequestWorker and SubmitRequestWorker, under the names they call. */
    fun processRequest(items: List<DataItem>): Any?

    fun sendRequest(items: List<DataItem>): Any?

    fun submitRequest(items: List<DataItem>): Any?

    /** The public screen [tag] (getScreenManagerPublic): its root element, the screen's elements its children. */
    fun fetchScreenPublic(tag: String, items: List<DataItem>?): app.AEModel
}
