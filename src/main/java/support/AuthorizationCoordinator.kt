package support

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.core.context.GlobalContext

/**
 * The steps of an authorization, the authorization screen's view model: it starts with the confirmation.
 */
class AuthorizationCoordinator : ViewModel() {
    fun createInitialFragment(): Fragment = AuthorizationStartFragment()
}

/**
 * Keeps the outcome of the last authorization: given, or refused or cancelled.
 */
class AuthorizationManager {
    var authorized: Boolean? = null
        private set

    fun complete(authorized: Boolean) {
        this.authorized = authorized
    }
}

/**
 * Whether a confirmed authorization with no action to run shows its result screen.
 */
object AuthorizationFlags {
    fun isResultScreenEnabled(): Boolean = true
}

/**
 * The application as the holder of the authorization flow: one manager for the app, from Koin.
 */
interface AuthorizationHost {
    fun authorizationCoordinator(): AuthorizationCoordinator = AuthorizationCoordinator()

    fun authorizationManager(): AuthorizationManager = GlobalContext.get().get()
}
