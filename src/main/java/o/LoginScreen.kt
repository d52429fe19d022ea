package o

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.BaseActivity
import app.ChangeLanguageActivity
import app.PinLoginFallback
import core.SessionData
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The login screen of an activated device (layout activity_unregistered through o.LoginScreenBinding, its taps
 * from o.LoginViewModel). "Log in" runs o.LoginFlow: the PIN goes to the bank's server with the token's id
 * (RpcApi.authenticate), and the session the server answers opens the logged-in main screen; a login that fails
 * for good offers app.PinLoginFallback. Its pieces name it o.LogFileManager.
 */
class LoginScreen : BaseActivity() {

    private val viewModel: LoginViewModel by viewModel()

    lateinit var binding: LoginScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_unregistered)
        binding.setViewModel(viewModel)
        binding.secondaryButton.setText(R.string.login_pin_confirm)
        viewModel.mediaEvents.observe(this) { action ->
            when (action) {
                LoginAction.PrimaryButtonClicked -> startActivity(ActivationActivity.createIntent(this))
                OptionRowClicked -> startActivity(ChangeLanguageActivity.createIntentWithFlags(this, true, true, false))
                SecondaryButtonClicked -> login()
            }
        }
    }

    /** The login flow of this screen (its PIN dialog), which the login's next step (o.LoginNavigator) is given. */
    var flow: LoginFlow<AuthResult>? = null

    private val loginFlag get() = intent.getBooleanExtra("loginFlag", false)

    /**
     * The PIN goes to the server through the session loader o.SessionDataLoader (a RequestHolder of the token's id);
     * its result goes on through o.LoginResultHandler, its failure through o.ResultHandlerFlagged.
     */
    private fun login() {
        val tokenId = getKoin().get<StringsRepository>().getString("tokenId") ?: ""
        flow = LoginFlow(this, { route: Route ->
            val secret = route.pin ?: LoginPreferences[this].getPinToken()
            SessionDataLoader(application as SessionData, RequestHolder(tokenId))(listOf(LogAttribute("secret", secret)))
        }) { session, error ->
            if (session != null) {
                LoginResultHandler(loginFlag, this, false, "prelogin:login+pin")(session)
            } else if (error != null) {
                ResultHandlerFlagged(this, loginFlag)(AppException(0, error.message, error))
            }
        }
    }

    /** A login's session becomes the user's, and the logged-in main screen opens. */
    fun handleLogin(result: AuthResult) {
        MainApplication.from(this).updateSession(result)
        startActivity(Intent(this, AppComponent.from(this).activities().mainActivityClass()))
    }

    /** A login that fails for good offers the fallback (reactivate, contact options, close). */
    fun handleResult(error: AppException, loginFlag: Boolean) {
        PinLoginFallback(this).show(error.message ?: "")
    }

    companion object {
        /** The login screen; loginFlag tells whether a user is logged in. */
        fun createIntent(context: Context, loginFlag: Boolean): Intent =
            Intent(context, LoginScreen::class.java).putExtra("loginFlag", loginFlag)

        /**
         * The login again, from the start, with the screen to open after it ([mask] is the call's default mask: bit 2
         * leaves [errorCode] out, bit 4 [source]); the step it retries ([source]) is not carried, each login starts anew.
         */
        fun navigate(manager: LogFileManager, loginFlag: Boolean, errorCode: Int?, source: AuthSource?, startingScreen: String?, mask: Int) {
            val intent = createIntent(manager, loginFlag).putExtra("startingScreen", startingScreen)
            if (mask and 2 == 0 && errorCode != null) intent.putExtra("errorCode", errorCode)
            manager.startActivity(intent)
            manager.finish()
        }

        /** The bank's settings are applied (o.PayloadApplier); the login goes on with the screen [startingScreen]. */
        fun save(manager: LogFileManager, loginFlag: Boolean, startingScreen: String) =
            LoginNavigator.launch(manager, false, manager.flow, startingScreen, UnitActionRetryAction(manager, loginFlag))

        /** The error's message in a dialog. */
        fun showError(manager: LogFileManager, error: AppException) {
            AlertDialog.Builder(manager).setMessage(error.message).setPositiveButton(android.R.string.ok, null).show()
        }
    }
}
