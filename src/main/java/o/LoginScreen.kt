package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.BaseActivity
import app.ChangeLanguageActivity
import app.PinLoginFallback
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The login screen of an activated device (layout activity_unregistered through o.LoginScreenBinding, its taps
 * from o.LoginViewModel). "Log in" runs o.LoginFlow: the PIN goes to the bank's server with the token's id
 * (RpcApi.authenticate), and the session the server answers opens the logged-in main screen; a login that fails
 * for good offers app.PinLoginFallback.
 */
class LoginScreen : BaseActivity() {

    private val viewModel: LoginViewModel by viewModel()

    lateinit var binding: LoginScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, 2131558447)
        binding.setViewModel(viewModel)
        binding.secondaryButton.setText(2131887057)
        viewModel.mediaEvents.observe(this) { action ->
            when (action) {
                LoginAction.PrimaryButtonClicked -> startActivity(ActivationActivity.createIntent(this))
                OptionRowClicked -> startActivity(ChangeLanguageActivity.createIntentWithFlags(this, true, true, false))
                SecondaryButtonClicked -> login()
            }
        }
    }

    private fun login() {
        LoginFlow(this, ::authenticate) { session, error ->
            if (session != null) {
                MainApplication.from(this).updateSession(session)
                startActivity(Intent(this, AppComponent.from(this).activities().mainActivityClass()))
                finishAffinity()
            } else if (error != null) {
                PinLoginFallback(this).show(error.message ?: "")
            }
        }
    }

    private fun authenticate(route: Route): Deferred<Outcome<AuthenticationResult>> {
        val api: RpcApi = getKoin().get()
        val tokenId = getKoin().get<StringsRepository>().getString("tokenId")
        val secret = route.pin ?: LoginPreferences[this].getPinToken()
        return GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            try {
                Outcome(api.authenticate(tokenId!!, secret!!))
            } catch (e: Exception) {
                Outcome(error = e)
            }
        }
    }

    companion object {
        /** The login screen; loginFlag tells whether a user is logged in. */
        fun createIntent(context: Context, loginFlag: Boolean): Intent =
            Intent(context, LoginScreen::class.java).putExtra("loginFlag", loginFlag)
    }
}
