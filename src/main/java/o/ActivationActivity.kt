package o

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.BaseActivity
import app.FragmentNavigation
import app.ToolbarContainerBinding
import app.ToolbarContainerBindingImpl
import hr.telleza.android.jimba.mUCI.sk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import rpc.DataItem
import rpc.RpcErrors
import support.ActivationFragment
import support.ActivationScreen
import support.ContactVerificationFragment
import support.EmailActivationCodeFragment

/**
 * The activation screen: its steps are shown in the container of its layout, starting with the security hint
 * of the pre-login activation. The activation code the user enters is registered with the bank's server
 * (registerActivation gives the token's id and sends a one-time password to the phone, whose verification is
 * shown next); the next code entered is that password, which activates the token (activateWithOTP). Then the
 * end of activation is shown, whose button closes the flow.
 */
class ActivationActivity : BaseActivity(), ActivationScreen.OnActivationEndListener, ActivationFragment.Listener,
    EmailActivationCodeFragment.Callback {
    private lateinit var binding: ToolbarContainerBinding
    private var progress: Dialog? = null

    /** The token registered with the activation code; the next code entered is its one-time password. */
    private var tokenId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_change_contact_data, null)
        setContentView(root)
        binding = ToolbarContainerBindingImpl(null, root)
        tokenId = savedInstanceState?.getString("tokenId")
        if (savedInstanceState == null) {
            FragmentNavigation.showFragment(this, binding.container.id, ActivationFragment.newPreLoginInstance(0), false, null)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("tokenId", tokenId)
    }

    /** The security hint's continue: the activation code is entered next. */
    override fun onContinue() {
        FragmentNavigation.showFragment(this, binding.container.id,
            EmailActivationCodeFragment.newInstance(false, "verificationMethodType/email"), true, null)
    }

    /** A code entered on the code step (support.EmailActivationCodeFragment) or on the phone verification. */
    override fun onCodeEntered(code: String, isResetFlow: Boolean) {
        ActivationActivity11(this).invoke(code)
        val registered = tokenId
        lifecycleScope.launch {
            val answer = withContext(Dispatchers.IO) {
                runCatching {
                    if (registered == null) {
                        GlobalContext.get().get<ServiceLocator>().get(ApiService::class, "registerActivation")
                            .registerActivation(listOf(DataItem("activation/code", code)))
                    } else {
                        GlobalContext.get().get<RpcTransport>().activateWithOTP(registered, code, null).payload
                    }
                }
            }
            answer.onSuccess {
                hideProgress(this@ActivationActivity)
                if (registered == null) {
                    tokenId = it
                    FragmentNavigation.showFragment(this@ActivationActivity, binding.container.id,
                        ContactVerificationFragment.newInstance("verificationMethodType/phoneNumber", null, "activation", null), true, null)
                } else {
                    FragmentNavigation.showFragment(this@ActivationActivity, binding.container.id, ActivationScreen(), false, null)
                }
            }.onFailure {
                ActivationActivity24(this@ActivationActivity).invoke(it as RpcErrors.RpcException)
            }
        }
    }

    fun currentDialog(): Dialog? = progress

    override fun onActivationEnd() {
        finish()
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, ActivationActivity::class.java)

        /** Shows the progress of a call to the server; the screen waits under it. */
        fun showDialog(activity: ActivationActivity) {
            activity.progress = AlertDialog.Builder(activity).setView(ProgressBar(activity)).setCancelable(false).show()
        }

        fun hideProgress(activity: ActivationActivity) {
            activity.progress?.dismiss()
            activity.progress = null
        }
    }
}
