package rpc

import app.CheckOtpCodeTask
import app.ConfirmDigitalizationTask
import app.ConfirmOnboardingPhoneTask
import app.DeleteEnrollmentsTask
import bankserver.BankServer
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.nio.file.Files
import java.nio.file.Paths
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import o.AcceptDisclaimerTask
import o.ApiService
import o.AcceptSmartKeyConsentTask
import o.CheckOnboardingCredentialsTask
import o.SessionUserDetailsTask
import o.TokenChallengeTask
import o.ChangeUserDataTask
import o.ResendActivationCodeTask
import o.ResetSecurityPinTask
import o.EncodedImage
import o.RequestTracer
import o.RpcApi
import o.RpcApiClient
import o.RpcTransport
import o.SendOtpCodeTask
import o.ZenIdTask
import o.ServiceLocator
import o.Outcome
import o.TaskFactory
import o.UploadDigitalizationImageTask
import o.UserDetailsTask
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The app's calls of the bank's server, through its Koin registration, client and tasks, to the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BankServerCallsTest {
    private lateinit var server: BankServer
    private lateinit var locator: ServiceLocator

    @Before
    fun startServer() {
        server = BankServer(0, Paths.get("stubs/bankserver/data"))
        // The app's setting names port 8480; this server listens on a free one.
        loadKoinModules(module(override = true) { single { Request.Builder().url(server.url()) } })
        locator = GlobalContext.get().get()
    }

    @After
    fun stopServer() = server.close()

    private fun lastCode(userId: String) = server.bank().messagesTo(userId).last().substringAfterLast(' ')

    private val service = DataItem("common/serviceType", "service/token")

    /** The bank issues an activation code to the user's phone (its e-banking asks the server for one). */
    private fun issueActivationCode(userId: String): String {
        locator.get(o.ApiService::class, "getServiceActivationCodePublic").getServiceActivationCodePublic(listOf(DataItem("user/id", userId), service))
        return lastCode(userId)
    }

    @Test
    fun activationTakesTheIssuedCodeOnceAndThePhonesOtp() = runBlocking {
        val client = locator.get(o.ApiService::class, "registerActivation")
        val activation: RpcTransport = GlobalContext.get().get()
        val items = listOf(DataItem("activation/code", issueActivationCode("1001")), DataItem("user/id", "1001"))

        val tokenId = client.registerActivation(items)
        val again = runCatching { client.registerActivation(items) }.exceptionOrNull() as RpcErrors.RpcException
        assertEquals(1101, again.code)

        val wrong = runCatching { activation.activateWithOTP(tokenId, "0000000", null) }.exceptionOrNull()
        assertEquals(1102, (wrong as RpcErrors.RpcException).code)
        // the OTP sent again replaces the first one
        suspend fun resend(id: String) = ResendActivationCodeTask(locator, this, listOf(DataItem("token/id", id)))().await()
        assertEquals(1104, (resend("T0").error as RpcErrors.RpcException).code)
        assertEquals("**********567", resend(tokenId).value)
        assertEquals(tokenId, activation.activateWithOTP(tokenId, lastCode("1001"), null).payload)
    }

    @Test
    fun oneTimePasswordSentToThePhoneIsChecked() = runBlocking {
        val user = DataItem("user/id", "1002")
        assertEquals("**********233", SendOtpCodeTask(locator, this, listOf(user))().await().value)

        val wrong = CheckOtpCodeTask(locator, this, listOf(user, DataItem("otp/value", "x")))().await().value!!
        assertFalse(wrong.checkSuccessful)
        assertEquals(2, wrong.code)

        val right = CheckOtpCodeTask(locator, this, listOf(user, DataItem("otp/value", lastCode("1002"))))().await().value!!
        assertTrue(right.checkSuccessful)
        assertEquals("1002", right.description)
        // the session the server opened is sent back with the next calls
        assertEquals(right.label, locator.get(JsonRpcApiClient::class, "checkOTPCode").headers()["sessionId"])
    }

    /** An active token of user 1001: the issued code registered, the phone's OTP taken. */
    private fun activeToken(): String {
        val activation: RpcTransport = GlobalContext.get().get()
        val items = listOf(DataItem("activation/code", issueActivationCode("1001")))
        val tokenId = locator.get(o.ApiService::class, "registerActivation").registerActivation(items)
        activation.activateWithOTP(tokenId, lastCode("1001"), null)
        return tokenId
    }

    @Test
    fun pinResetOpensTheTokensSessionWhereItsEnrollmentsAreDeleted() = runBlocking {
        val token = DataItem("token/id", activeToken())
        val wrongMode = ResetSecurityPinTask(locator, this, listOf(token, DataItem("securityPinReset/mode", "x")))()
        assertEquals(-32602, (wrongMode.await().error as RpcErrors.RpcException).code)
        assertEquals(401, (DeleteEnrollmentsTask(locator, this, emptyList())().await().error as RpcErrors.RpcException).code)

        val reset = ResetSecurityPinTask(locator, this, listOf(token, DataItem("securityPinReset/mode", "securityPinMode/anonymousLogin")))
        assertTrue(reset().await().value!!.startsWith("S"))
        assertEquals("0", DeleteEnrollmentsTask(locator, this, emptyList())().await().value)
    }

    @Test
    fun onboardingConfirmsThePhoneAndTheDisclaimer() = runBlocking {
        val wrongDigits = ConfirmOnboardingPhoneTask(locator, this, "1001", "0000", emptyList())().await()
        assertEquals(1108, (wrongDigits.error as RpcErrors.RpcException).code)
        assertEquals("**********567", ConfirmOnboardingPhoneTask(locator, this, "1001", "4567", emptyList())().await().value)
        assertTrue(server.bank().messagesTo("1001").last().startsWith("One-time password "))

        val user = DataItem("user/id", "1001")
        val unnamed = AcceptDisclaimerTask(locator, this, listOf(user))().await()
        assertEquals(-32602, (unnamed.error as RpcErrors.RpcException).code)
        assertEquals("zenid", AcceptDisclaimerTask(locator, this, listOf(user, DataItem("disclaimer", "zenid")))().await().value)
    }

    @Test
    fun idVerificationConfirmsAMethodTheUserHasAndInitializesZenId() = runBlocking {
        val user = listOf(DataItem("user/id", "1002"))
        suspend fun confirm(method: String) = ConfirmDigitalizationTask(locator, this, method, user)().await().value!!
        // user 1002 has no e-mail address
        val email = confirm("verificationMethodType/email")
        assertFalse(email.confirmationSuccessful)
        assertEquals(2, email.optionalValue)
        assertTrue(confirm("verificationMethodType/phoneNumber").confirmationSuccessful)

        // the ZenID SDK's challenge token gets the server's response token
        assertEquals(-32602, (ZenIdTask(locator, this, "", user)().await().error as RpcErrors.RpcException).code)
        val response = ZenIdTask(locator, this, "challenge-1", user)().await().value!!.label
        assertTrue(response.length > 20 && response != ZenIdTask(locator, this, "challenge-2", user)().await().value!!.label)
    }

    @Test
    fun identityPicturesGoUpSideBySideThenTheSelfie() = runBlocking {
        val png = Base64.getEncoder().encodeToString(Files.readAllBytes(Paths.get("stubs/bankserver/data/images/logo.png")))
        // the items the identity scan (o.SimNumberRecognizer.uploadImage) sends
        suspend fun upload(type: String, slot: String, content: String = png) = UploadDigitalizationImageTask(locator, this, listOf(
            DataItem("imageUploadData/content", content), DataItem("imageUploadData/type", "imageType/$type"),
            DataItem("imageUploadData/slot", "imageSlot/$slot"), DataItem("imageUploadData/signature", "s")))().await().value!!
        val front = upload("document", "first")
        assertTrue(front.isSuccess)
        assertEquals(true, front.requiresBackSide)
        assertEquals("imageUploadError/restartIdentificationError", upload("selfie", "first").error!!.code)
        assertEquals("imageUploadError/documentNotSupported", upload("document", "second", "dGV4dA==").error!!.code)
        assertEquals(false, upload("document", "second").requiresBackSide)
        val selfie = upload("selfie", "first")
        assertTrue(selfie.isSuccess)
        assertEquals(front.sessionId, selfie.sessionId)
    }

    @Test
    fun tokenKeyStoredThenItsOtpsLogIn() {
        val token: RpcApi = GlobalContext.get().get()
        val tokenId = activeToken()
        // RFC 4226's key, whose HOTP values for counters 0 and 1 are 755224 and 287082
        token.storeHmac(tokenId, listOf(EncodedImage("EncodedImage", tokenId, "3132333435363738393031323334353637383930")))
        token.validateOtp(tokenId, "755224", null)
        assertTrue(token.headers().containsKey("sessionId"))
        val replayed = runCatching { token.validateOtp(tokenId, "755224", null) }.exceptionOrNull()
        assertEquals(1102, (replayed as RpcErrors.RpcException).code)
        token.validateOtp(tokenId, "287082", null)
    }

    @Test
    fun userDataChangedInASessionShowsInTheUsersDetails() = runBlocking {
        val user = DataItem("user/id", "1002")
        val email = DataItem("user/email", "ivan@example.hr")
        suspend fun details() = UserDetailsTask(locator, this, listOf(user))().await().value!!
        suspend fun change(item: DataItem) = ChangeUserDataTask(locator, this, listOf(item))().await().error
        assertEquals(1105, (UserDetailsTask(locator, this, listOf(DataItem("user/id", "999")))().await().error as RpcErrors.RpcException).code)
        assertEquals("**********233", details().userName)
        assertEquals("", details().nickname)
        assertEquals(401, (change(email) as RpcErrors.RpcException).code)

        SendOtpCodeTask(locator, this, listOf(user))().await()
        CheckOtpCodeTask(locator, this, listOf(user, DataItem("otp/value", lastCode("1002"))))().await()
        assertEquals(-32602, (change(DataItem("user/status", "0")) as RpcErrors.RpcException).code)
        // the server changes the address; the changed entries it answers are read by the hidden reader, where the job ends
        assertTrue(change(email) is IllegalStateException)
        assertEquals("************.hr", details().nickname)
        assertEquals("ivan@example.hr", SessionUserDetailsTask(locator, this, emptyList())().await().value!!.nickname)
    }

    @Test
    fun activationFlowTypeAndOnboardingCredentialsFollowTheUsersState() = runBlocking {
        val api = locator.get(ApiService::class, "checkActivationFlowType")
        fun flow(userId: String) = api.checkActivationFlowType(listOf(DataItem("user/id", userId))).value
        assertEquals("onboarding", flow("1002"))
        issueActivationCode("1002")
        assertEquals("activationCode", flow("1002"))
        // the user's phone gets the codes, the public answer shows their ends
        val codes = api.getServiceActivationCodePublic(listOf(DataItem("user/id", "1002"), service)).items.map { it!!.issuerUrl }
        assertEquals(server.bank().messagesTo("1002").map { "***" + it.takeLast(3) }.toSet(), codes.toSet())
        assertEquals(-32602, (runCatching { api.getServiceActivationCodePublic(listOf(DataItem("user/id", "1002"))) }.exceptionOrNull() as RpcErrors.RpcException).code)
        assertEquals(-32602, (runCatching { api.checkActivationFlowType(emptyList()) }.exceptionOrNull() as RpcErrors.RpcException).code)

        suspend fun consent() = AcceptSmartKeyConsentTask(locator, this, emptyList())().await()
        assertEquals(401, (consent().error as RpcErrors.RpcException).code)
        suspend fun credentials(userId: String) = CheckOnboardingCredentialsTask(locator, this, listOf(DataItem("user/id", userId)))().await()
        assertEquals(1105, (credentials("999").error as RpcErrors.RpcException).code)
        val info = credentials("1001").value!!
        assertEquals("1001", info.id)
        assertEquals("**********567", info.name)
        assertEquals(info.tag, locator.get(JsonRpcApiClient::class, "checkOnboardingCredentials").headers()["sessionId"])
        assertEquals("smartKeyConsent", consent().value)
        // in the session the user's code is shown whole, and it activates
        val code = api.getServiceActivationCode(listOf(service))
        assertEquals("1001", code.issuerId)
        assertTrue(api.registerActivation(listOf(DataItem("activation/code", code.issuerUrl))).startsWith("T"))
    }

    @Test
    fun tokensSessionChangesItsSignMethodConfirmsThePinAndEndsWithMigration() = runBlocking {
        val api = locator.get(ApiService::class, "changeTokenAuthenticationMethod")
        val token = DataItem("token/id", activeToken())
        fun code(call: () -> Any) = (runCatching(call).exceptionOrNull() as RpcErrors.RpcException).code
        assertEquals(401, code { api.getUserTokenFlag(emptyList()) })
        assertEquals(401, (TokenChallengeTask(locator, this)().await().error as RpcErrors.RpcException).code)
        ResetSecurityPinTask(locator, this, listOf(token, DataItem("securityPinReset/mode", "securityPinMode/anonymousLogin")))().await()

        assertEquals(-32602, code { api.changeTokenAuthenticationMethod(listOf(DataItem("token/authenticationMethod", "x"))) })
        assertEquals("sign/fingerprint", api.changeTokenAuthenticationMethod(listOf(DataItem("token/authenticationMethod", "sign/fingerprint"))))
        api.confirmTokenPinChangeProcess()
        assertEquals(1107, code { api.confirmTokenPinChangeProcess() })
        assertEquals(Unit, TokenChallengeTask(locator, this)().await().value)
        // the token flags and the migration as o.TaskFactory's tasks run them (each method's RequestTemplate)
        suspend fun <T> run(task: (ServiceLocator, List<DataItem>, CoroutineScope) -> () -> Deferred<Outcome<T>>, vararg items: DataItem) =
            task(locator, items.toList(), this)().await()
        assertFalse(run(TaskFactory::globalTokenFlag).value!!.value)
        assertEquals("user", run(TaskFactory::userTokenFlag).value!!.firstString)

        // the token moves to a new device with a new activation code; the old one is then notified as migrated
        val newCode = run(TaskFactory::migrateToken).value!!.issuerUrl
        assertTrue(run(TaskFactory::registerActivation, DataItem("activation/code", newCode)).value!!.startsWith("T"))
        assertEquals(token.value, run(TaskFactory::notifyTokenMigration, token).value)
        assertEquals(1104, (run(TaskFactory::userTokenFlag).error as RpcErrors.RpcException).code)
    }

    @Test
    fun aTokensCallsSendBackOnlyTheHeadersTheServerGave() {
        val activation: RpcTransport = GlobalContext.get().get()
        val token: RpcApi = GlobalContext.get().get()
        val tokenId = activeToken()
        runCatching { token.validateOtp(tokenId, "000000", null) }
        assertFalse(activation.readHeaders().containsKey("headers"))
        assertFalse(token.headers().containsKey("headers"))
    }

    @Test
    fun anErrorWithDataKeepsTheServersCode() {
        val error = """{"jsonrpc":"2.1","error":{"data":{"attempts":2},"code":1102,"message":"Wrong OTP"},"id":0}""".toByteArray()
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { it.sendResponseHeaders(200, error.size.toLong()); it.responseBody.use { out -> out.write(error) } }
        http.start()
        try {
            val token = RpcApiClient(OkHttpClient(), null, Request.Builder().url("http://127.0.0.1:${http.address.port}/rpc"), RequestTracer.Logcat)
            val wrong = runCatching { token.validateOtp("T1", "000000", null) }.exceptionOrNull() as RpcErrors.RpcException
            assertEquals(1102, wrong.code)
            assertEquals("Wrong OTP", wrong.message)
        } finally {
            http.stop(0)
        }
    }

    @Test
    fun wrongRequestsGetTheServersError() = runBlocking {
        val missing = SendOtpCodeTask(locator, this, emptyList())().await().error as RpcErrors.RpcException
        assertEquals(401, missing.code)
        val unknown = SendOtpCodeTask(locator, this, listOf(DataItem("user/id", "999")))().await().error as RpcErrors.RpcException
        assertEquals(1105, unknown.code)
    }
}
