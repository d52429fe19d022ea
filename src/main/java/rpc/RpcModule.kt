@file:JvmName("RpcModule")

package rpc

import hr.telleza.android.jimba.mUCI.sk.R
import o.JsonRpcClient
import o.RequestTracer
import o.RequestTemplate
import o.RetryPolicy
import o.RpcApi
import o.RpcApiClient
import o.RpcTransport
import o.ServiceLocator
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import support.AEGroupRepository

/** The JSON-RPC methods the tasks take from the ServiceLocator by name; the client answers them all. */
private val methods = listOf(
    "registerActivation", "resendActivationCode", "sendOTPCode", "checkOTPCode", "confirmOnboardingPhone",
    "confirmDigitalizationVerificationMethod", "acceptDisclaimer", "resetSecurityPin", "deleteEnrollments", "initializeZenId",
    "uploadDigitalizationImage", "getUserDetailsPublic", "changeUserData", "checkActivationFlowType",
    "checkOnboardingCredentials", "acceptSmartKeyConsent", "changeTokenAuthenticationMethod", "confirmTokenPinChangeProcess",
    "getChallengeOnlyForToken", "getGlobalTokenFlag", "getUserTokenFlag", "notifyTokenMigration",
    "getServiceActivationCodePublic", "getServiceActivationCode", "migrateToken", "getUserDetails", "getScreenManagerPublic",
    "getFastCheckData", "getPOIs", "getPOIDetails", "getChartData", "getActionChallengeResponse", "getElementValidity",
    "getElementValidityPublic", "getImageData", "getKeyValueData", "getKeyValueDataPublic", "requestWalletPushTokenization",
    "communitySync", "getListElements"
)

/**
 * The bank's server as the app calls it: the request builder on the setting server_url (the stand-in
 * server of stubs/bankserver on this machine), the clients (the activation's and the token's apart), and the ServiceLocator
 * the tasks take the client from (and the application the async groups' repositories, by request name, and the charts' "chart").
 * o.TaskFactory's tasks take a RequestTemplate of the method. The "setup" policy the tasks ask for sends each call once.
 */
val rpcModule = module {
    single { OkHttpClient() }
    single { Request.Builder().url(androidContext().getString(R.string.server_url)) }
    single { JsonRpcApiClient(get(), RequestLogger.Logcat, null, get()) }
    single<RpcTransport> { JsonRpcClient(get(), null, get(), RequestLogger.Logcat) }
    single<RpcApi> { RpcApiClient(get(), null, get(), RequestTracer.Logcat) }
    single {
        val client: JsonRpcApiClient = get()
        val groups = listOf("getAsyncGroupData", "getAsyncGroupDataPublic").associateWith { AEGroupRepository { tag, fields -> client.fetchGroup(it, tag, fields) } }
        val templates = listOf(
            client::registerActivation, client::getServiceActivationCode, client::getServiceActivationCodePublic,
            client::changeTokenAuthenticationMethod, client::getGlobalTokenFlag, client::getUserTokenFlag, client::migrateToken,
            client::notifyTokenMigration, client::checkActivationFlowType
        ).associate { call -> call.name to RequestTemplate(call) }
        ServiceLocator(methods.associateWith { client } + groups + ("chart" to client), mapOf("setup" to RetryPolicy { false }), templates)
    }
}
