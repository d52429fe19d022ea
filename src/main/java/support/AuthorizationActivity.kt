/*
 * Hosts an authorization flow inside a single container view. On setup it shows the initial
 * fragment supplied by the application's authorization coordinator. It then handles callbacks from
 * the start and result fragments. An action carried by the launching intent takes priority.
 * Without one, the activity either shows the result screen or reports the authorization manager as
 * not completed and closes.
 */
package support

import android.os.Bundle
import android.view.View
import app.FragmentNavigation as FragmentUtils
import o.ActivityLoginBinding
import o.MainApplication

class AuthorizationActivity : BaseBindingActivity<ActivityLoginBinding>(), AuthorizationStartFragment.Listener,
    AuthorizationResultFragment.Listener {

    override fun setupVisuals(savedInstanceState: Bundle?) {
        val controller =
            MainApplication.from(this)

        val coordinator = controller.authorizationCoordinator()

        FragmentUtils.showFragment(
            this, hr.telleza.android.jimba.mUCI.sk.R.id.container,
            coordinator.createInitialFragment(), false, null
        )
    }

    override fun onAction(requestCode: Int) {
        // The value is null when the intent has no "action" extra and also when the wrapper's own
        // action is null. Both cases fall through to the result-screen path.
        val action = intent.getParcelableExtra<ActionWrapper>("action")?.action

        if(action != null) {
            handleAction(action)
        } else {
            // When the result screen is disabled, this branch matches the cancel path: it calls
            // complete(false) and then finish().
            if(AuthorizationFlags.isResultScreenEnabled()) {
                FragmentUtils.showFragment(this, hr.telleza.android.jimba.mUCI.sk.R.id.container, AuthorizationResultFragment.newInstance(requestCode), true, null)
            } else {
                (applicationContext as MainApplication).authorizationManager().complete(false)
                finish()
            }
        }
    }

    override fun onAuthorizationCancelled() {
        (applicationContext as MainApplication).authorizationManager().complete(false)
        finish()
    }

    override fun layoutId(): Int = hr.telleza.android.jimba.mUCI.sk.R.layout.activity_authorization

    override val responseSlot: View
        get() = findViewById(hr.telleza.android.jimba.mUCI.sk.R.id.container)

    companion object
}
