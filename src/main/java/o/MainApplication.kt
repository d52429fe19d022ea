package o

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.util.Base64
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.Deferred
import support.AppServices
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.BaseApplication
import app.DefaultServiceModule
import app.appModule
import core.BaseCardEncryptor
import core.CardDataEncryptor
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import kotlin.reflect.KClass
import okhttp3.Request
import support.MenuState
import support.MenuUtil
import support.PreloginActivity
import support.PreloginAnalytics
import support.PreloginViewModel
import support.resourceModule
import support.supportModule
import rpc.rpcModule

/**
 * The app's Application, named in the manifest: it starts Koin with the project's modules before any
 * screen asks for its view model. Modules that stay out of the build are named in the README.
 */
class MainApplication : BaseApplication(), UserSession, AppComponent, LauncherApplication, AppProvider, support.App, support.AppInfo,
    MenuUtil, support.BankingApplication, core.SessionData, support.ActivityRouterProvider, support.AppComponentProvider, support.AuthorizationHost, support.AppData, support.AEApplication, InstallerPackageNameProvider, AppHost, LoginPreferences, App, PrefsProvider, ApplicationApi,
    app.AppServices, MuciApplication, Injector.Components, app.AppContainer, populateSessionApplicationData {

    /** The session of the user who logged in during this process; a new process starts logged out. */
    private var session: Any? = null

    private var startedInBackground = false

    /** The app's preferences, as o.AccountPreferences reads them. */
    override fun sharedPrefs(): SharedPrefs = prefs()

    override fun onCreate() {
        super.onCreate()
        startedInBackground = ActivityManager.RunningAppProcessInfo().also { ActivityManager.getMyMemoryState(it) }
            .importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        // One container per process: Robolectric, the app's host here, creates an Application per test.
        stopKoin()
        startKoin {
            androidContext(this@MainApplication)
            modules(
                startModule, resourceModule, appModule(), DefaultServiceModule.getModule(), result, ResultHolder.module, rpcModule, supportModule,
                AppModule.getRegistry(), SingletonModule.module(), factoryModule, configuredResult, app.uiModule(), registration,
                MediaBrowserCompatCustomActionResultReceiver()
            )
        }
    }

    fun currentSession(): Any? = session

    /** The scan screen's session timer (app.ScanFragment's onResume): a refresh is a touch of its activity. */
    override fun sessionWatcher(): app.SessionWatcher = app.SessionWatcher { (it as? Activity)?.onUserInteraction() }

    /** The scan screen's recognizers and their parsers: the payment QR code. */
    override fun scanModule(): app.ScanModule = app.ScanModule { app.QrCodeSession() }

    /** The base fragment's progress dialog (o.BaseHeaderFragment): a spinner. */
    override fun createProgressDialog(context: Context, cancelable: Boolean): android.app.Dialog =
        android.app.Dialog(context).apply { setContentView(android.widget.ProgressBar(context)); setCancelable(cancelable) }

    /** Whether a user is logged in (the contact options' analytics). */
    override fun isEnabled(): Boolean = isUserLogged()

    /** The bank's contact options list. */
    override fun entityTemplate(): EntityTemplate = BankContactOptionsFragment()

    fun updateSession(session: Any?) {
        this.session = session
    }

    override fun isUserLogged(): Boolean = currentSession() != null

    override fun activeSession(): Any? = currentSession()

    override fun setSession(session: Any?) = updateSession(session)

    /** Nothing reports a page to the analytics in this build. */
    override val pageState: app.PageState? get() = null

    /** The activated token's one-time password, asked for without a confirmation. */
    override fun tokenOptionsProvider() = app.TokenOptionsProvider {
        listOfNotNull(tokenGenerator()?.let { app.TokenOption(hr.telleza.android.jimba.mUCI.sk.R.string.token_home_title, hr.telleza.android.jimba.mUCI.sk.R.string.token_home_title, "otp", false, it) })
    }

    /** The token's HMAC key (hex, "tokenKey") and counter ("tokenCounter") as the activation stored them. */
    override fun tokenGenerator(): app.OtpGenerator? = dependencies().get<StringsRepository>().run {
        getString("tokenKey")?.let { app.OtpGenerator(it.chunked(2).map { b -> b.toInt(16).toByte() }.toByteArray(), getString("tokenCounter")?.toLong() ?: 0L) }
    }

    override fun resolveText(generator: app.OtpGenerator, prefix: String, qrContent: String): String? = prefix + qrContent

    /** Whether a token has been activated on this device. */
    fun isActivationAvailable(): Boolean = dependencies().get<StringsRepository>().getBoolean("activated", false)

    /** A token's activation: whether this device is activated, and whether the token's option is enabled. */
    fun updatePreferences(activated: Boolean, enabled: Boolean) {
        dependencies().get<StringsRepository>().putBoolean("activated", activated)
        updatePreference(enabled)
    }

    fun updatePreference(enabled: Boolean) = dependencies().get<StringsRepository>().putBoolean("enabled", enabled)

    fun getStoredPreference(): Boolean = dependencies().get<StringsRepository>().getBoolean("enabled", false)

    override fun startedFromBackground(): Boolean = startedInBackground

    /** Contact-options rows (o.ContactOptionsBinding) show: the contacts screen is offered. */
    fun shouldShowContactOptions(): Boolean = true

    fun isLoginFlagSet(): Boolean = isUserLogged()

    /** Where the login's fallback leads. */
    fun navigator(): AppNavigator = AppNavigator

    // The login's stored state (o.LoginFlow): a login is offered once a token is activated; no code in this build
    // stores a pin token or a biometric login, and the lock is the one the token screen sets.
    override fun refresh(force: Boolean) {}

    override fun isLoginEnabled(force: Boolean): Boolean = isActivationAvailable()

    override fun getPinToken(): String? = null

    override fun isBiometricEnabled(): Boolean = false

    // The signature PIN dialog's (o.PinDialogFragment): the login's PIN and fingerprint settings; the signing itself
    // runs in the hidden signing engine (the dialog's PIN call), so nothing is readied here and no answer comes back.
    override fun hasPin(name: String?): Boolean = getPinToken() != null

    override fun isFingerprintEnabled(): Boolean = isBiometricEnabled()

    override fun prepareSigning() {}

    override fun signingSession(): SigningSession = SigningSession(signingToken())

    override fun signingToken(): String? = getPinToken()

    override fun handleSignResponse(response: SignResponse<*>) {}

    override fun isLocked(force: Boolean): Boolean = locked

    override fun isUserLoggedIn(): Boolean = isUserLogged()

    override fun getAppComponent(): LoginComponent = LoginComponent()

    override fun dependencies(): Koin = GlobalContext.get()

    /** The adaptive elements' services (async groups by request, charts) come from the server calls' ServiceLocator. */
    override fun <T : Any> getService(type: KClass<T>, name: String): T = dependencies().get<ServiceLocator>().get(type, name)

    /** The session's requests go to the bank's server on the builder Koin holds. */
    override fun requestBuilder(): Request.Builder = dependencies().get()

    /** A route no activity handles goes to the start, which opens the screen for the login state. */
    override fun openDefaultRoute() {
        startActivity(packageManager.getLaunchIntentForPackage(packageName)!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The app's menu is the pre-login screen's: it opens there, and another screen starts that screen first. */
    override fun openMenu(activity: Activity) {
        if (activity is PreloginActivity) {
            (activity.getViewModel<ViewModel>(named(PreloginActivity::class.java.name)) as PreloginViewModel)
                .setMenuState(MenuState.Open)
        } else {
            activity.startActivity(PreloginActivity.createIntent(activity, isUserLogged()))
        }
    }

    /** A push's DOWNLOADIDHASH is checked against the activated user's id (the same for both services). */
    override fun write(banking: Boolean): String? = userId().ifEmpty { null }

    /** A store's error is logged; the store goes on with what it holds. */
    override fun handleError(error: Exception) {
        android.util.Log.e("MainApplication", "Store error", error)
    }

    /** The push id query: the activated user's id, as [write] gives it. */
    override fun buildQuery(banking: Boolean): CharSequence = write(banking).orEmpty()

    /** The session data (o.SessionDataCollector): kept in the app's StringsRepository. */
    override fun currentValue(): Any? = currentSession()

    override fun write(): String? = write(true)

    override fun isCardsUnavailable(): Boolean = dependencies().get<StringsRepository>().getBoolean("cardsUnavailable", false)

    override fun isUcfinUnavailable(): Boolean = dependencies().get<StringsRepository>().getBoolean("ucfinUnavailable", false)

    override fun isNfcEnabled(): Boolean = android.nfc.NfcAdapter.getDefaultAdapter(this)?.isEnabled == true

    override fun secCdi(): String? = dependencies().get<StringsRepository>().getString("secCDI")

    override fun setPfmEnabled(enabled: Boolean) = dependencies().get<StringsRepository>().putBoolean("pfmEnabled", enabled)

    override fun setCardsUnavailable(unavailable: Boolean) = dependencies().get<StringsRepository>().putBoolean("cardsUnavailable", unavailable)

    override fun setUcfinUnavailable(unavailable: Boolean) = dependencies().get<StringsRepository>().putBoolean("ucfinUnavailable", unavailable)

    override fun setCid(cid: String) = dependencies().get<StringsRepository>().putString("cid", cid)

    override fun timeSettings(): StringsRepository = dependencies().get()

    override fun applyServerTime(settings: StringsRepository, serverMillis: Long) = settings.putString("serverTime", serverMillis.toString())

    override fun read(offset: Long) = dependencies().get<StringsRepository>().putString("serverTimeOffset", offset.toString())

    override fun provideComponent(): Any? = appComponent()

    override fun addContentView() = clearSession()

    override fun launchFlag(): Boolean = isLoginFlagSet()

    /** Whether this is a debuggable build (o.CrmbLogger's debug logging). */
    override fun isDebugLogging(): Boolean = applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0

    override fun activities(): ActivityRouter = ActivityRouter

    override fun activityRouter(): ActivityRouter = ActivityRouter

    // The token screen's parts (o.App): its home, the features its routes ask for (the settings rows),
    // the biometric keys, the session and the PIN.
    private var locked = false
    private var pendingAuthorization: Any? = null

    override fun setLocked(locked: Boolean) { this.locked = locked }

    override fun setUnlocked(unlocked: Boolean, persist: Boolean) {
        locked = !unlocked
        if (persist) prefs().edit().putBoolean("tokenUnlocked", unlocked).apply()
    }

    override fun setPrimaryMode(enabled: Boolean) = setPushEnabled(enabled)

    override fun setSecondaryMode(enabled: Boolean) = setPushAlertEnabled(enabled)

    override fun getTokenComponent(): App.TokenComponent = object : App.TokenComponent {
        override fun createTokenFragment(): androidx.fragment.app.Fragment = TokenFragment()
        override fun getAvailableFeatures(): List<Int> = settingsConfig().enabledRowTypes()
    }

    override fun getSecurityComponent(): App.SecurityComponent = object : App.SecurityComponent {
        override fun getCipherProvider() = dependencies().get<AppServices>().cryptoStore()
    }

    override fun isSessionActive(): Boolean = isUserLogged()

    override fun isActivityTransition(): Boolean = false

    override fun getSessionInfo(): Any? = activeSession()

    override fun getSessionState(refresh: Boolean): Any = isUserLogged()

    override fun setPendingAuthorization(authorization: Any?) { pendingAuthorization = authorization }

    /** The PIN is checked by the server's login (authenticate) with the activated token's id. */
    override fun verifyPin(pin: String): Deferred<Outcome<Unit>> = authenticatePin(pin) {}

    /** As verifyPin; the session the server answers is the user's. */
    override fun loginWithPin(pin: String): Deferred<Outcome<Unit>> = authenticatePin(pin) { updateSession(it) }

    private fun authenticatePin(pin: String, then: (AuthenticationResult) -> Unit): Deferred<Outcome<Unit>> =
        GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            try {
                val tokenId = dependencies().get<StringsRepository>().getString("tokenId")!!
                Outcome(then(dependencies().get<RpcApi>().authenticate(tokenId, pin)))
            } catch (e: Exception) {
                Outcome(error = e)
            }
        }

    /** Keeps the PIN encrypted with the cipher the biometric prompt unlocked. */
    override fun savePin(cipher: Cipher, pin: String) =
        prefs().edit().putString("biometricPin", Base64.encodeToString(cipher.doFinal(pin.toByteArray()), Base64.NO_WRAP)).apply()

    /** Closes the dialogs the activity shows. */
    fun dismissDialog(activity: FragmentActivity) {
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .forEach { it.dismissAllowingStateLoss() }
    }

    companion object {
        /** The definitions of the app's start: its session and the view models of its first screens. */
        private val startModule = module {
            single<UserSession> { androidContext() as MainApplication }
            single<support.AppData> { androidContext() as MainApplication }
            single<Platform> { support.ScreenPlatform(androidContext()) }
            single<support.DevelopmentPlatform> { get<Platform>() as support.ScreenPlatform }
            single { app.BiometricHelper() }
            viewModel { LoginViewModel() }
            viewModel { SplashViewModel(get()) }
            viewModel { params -> CollapsingHeaderViewModel(params.get()) }
            viewModel { app.WebViewModel() }
            viewModel { params -> app.ScanViewModel(params.getOrNull()) }
            viewModel { params -> app.ModalViewModel(params.getOrNull()) }
            viewModel { params -> ScanViewModel(params.getOrNull()) }
            viewModel { params -> PickerViewModel(params.get()) }
            viewModel { params -> app.IpGenerateQrViewModel(params.get()) }
            viewModel { params -> PaymentQrViewModel(params.get()) }
            scope(app.ComponentScopes.SCREEN) { scoped { app.ScreenSetupHandler(getSource<android.app.Activity>()!!) } }
            single { StringsRepository(androidContext()) }
            single { ServiceProvider() }
            single { app.DateParser() }
            single { ActivityRouter }
            single { PageViewTracker() }
            viewModel { ActivationViewModel(get(), get(), get()) }
            factory<BaseCardEncryptor> { CardDataEncryptor() }
            factory { ui.EditCardViewModel(get()) }
            viewModel<ViewModel>(named(PreloginActivity::class.java.name)) {
                PreloginViewModel(PreLoginHomeConfig(get(), androidContext().resources), PreloginAnalytics(), get())
            }
        }

        @JvmStatic
        fun from(context: Context): MainApplication = context.applicationContext as MainApplication

        /** A call picked by hidden numbers (o.PushSectionHandler's notification store): the table is not in this build. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, i: Int, j: Int, k: Int): Any? = throw IllegalStateException("The hidden call $i/$j is not in this build")
    }
}
