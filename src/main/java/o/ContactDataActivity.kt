package o

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.CheckOtpCodeTask
import app.ToolbarContainerBinding
import app.ToolbarContainerBindingImpl
import hr.telleza.android.jimba.mUCI.sk.R
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import rpc.DataItem
import support.ChangeContactDataActivity

/**
 * The change of the user's phone number or e-mail (support.ChangeContactDataActivity), started by the security
 * profile with the verification method, the user and the masked contact data the identity scan gave. It sends a
 * code to the user's phone (sendOTPCode), shows where it is typed (VerifyContactDataHandler), checks it
 * (checkOTPCode; EnterContactDataHandler), then takes the new value (EnterContactDataFragment), which changeUserData
 * stores on the server in the code's session (DismissHandler; a failure: ShowErrorHandler).
 */
class ContactDataActivity : ChangeContactDataActivity(), VerifyContactDataFragment.Listener, EnterContactDataFragment.Listener {
    private lateinit var binding: ToolbarContainerBinding
    private var progress: Dialog? = null
    private var codeRequestDone = false
    private val locator: ServiceLocator get() = GlobalContext.get().get()

    var contactType: ContactType? = null
    /** The new value of the contact type (o.ContactTypeHandler sets both). */
    var contactValue: String?
        get() = contactType?.value
        set(value) { contactType?.value = value }
    var maskedPhone: String? = null
    var maskedEmail: String? = null
    /** The contact data o.ContactDataProvider passes on with the contact type. */
    var phoneNumber: String? = null
    var email: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_change_contact_data, null)
        // EnterContactDataHandler shows its screen in the root view.
        root.id = View.generateViewId()
        setContentView(root)
        binding = ToolbarContainerBindingImpl(null, root)
        codeRequestDone = savedInstanceState?.getBoolean("codeRequestDone") ?: false
        if (!codeRequestDone) {
            sendCode()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("codeRequestDone", codeRequestDone)
    }

    fun requireBinding(): ToolbarContainerBinding = binding

    fun getVerificationMethod(): String? = intent.getStringExtra("contactDataVerificationMethod")

    private fun user() = listOf(DataItem("user/id", intent.getStringExtra("userId")))

    /** The toolbar names where the code goes: the masked phone number or e-mail of the method. */
    fun updateVerificationUi() {
        binding.titleToolbar.text = if (getVerificationMethod() == "verificationMethodType/phoneNumber") maskedPhone else maskedEmail
    }

    /** The code goes to the user's phone (sendOTPCode); then the screen where it is typed shows. */
    private fun sendCode() {
        showProgress()
        lifecycleScope.launch {
            val sent = SendOtpCodeTask(locator, this, user())().await()
            codeRequestDone = true
            dismissProgress()
            sent.error?.let { ShowErrorHandler(this@ContactDataActivity).invoke(UseCaseResult.Failure(it)) }
                ?: VerifyContactDataHandler(this@ContactDataActivity).invoke(ContactData(listOf(
                    DataItem("securityPinReset/maskedPhoneNumber", intent.getStringExtra("contactDataPhoneNumber")),
                    DataItem("securityPinReset/maskedEmailAddress", intent.getStringExtra("contactDataEmail")))))
        }
    }

    override fun onVerificationCodeEntered(code: String) {
        showProgress()
        lifecycleScope.launch {
            val checked = CheckOtpCodeTask(locator, this, user() + DataItem("otp/value", code))().await()
            dismissProgress()
            val result = checked.value ?: return@launch ShowErrorHandler(this@ContactDataActivity).invoke(UseCaseResult.Failure(checked.error!!))
            EnterContactDataHandler(this@ContactDataActivity).invoke(ContactState(result.checkSuccessful,
                ContactType(getVerificationMethod()), result.code))
        }
    }

    override fun onContactDataEntered(value: String) {
        contactType?.value = value
        val field = if (getVerificationMethod() == "verificationMethodType/phoneNumber") "user/phoneNumber" else "user/email"
        showProgress()
        lifecycleScope.launch {
            val changed = ChangeUserDataTask(locator, this, listOf(DataItem(field, value)))().await()
            dismissProgress()
            changed.error?.let { ShowErrorHandler(this@ContactDataActivity).invoke(UseCaseResult.Failure(it)) }
                ?: DismissHandler(this@ContactDataActivity, value).invoke(Unit)
        }
    }

    /** A message with one button; with [close] the change ends after it (no attempts left). */
    fun showMessage(message: String, close: Boolean) {
        AlertDialog.Builder(this).setMessage(message).setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> if (close) finish() }.show()
    }

    /** Whether the code's check ends the flow (a contact data change has its verification method) or a new PIN follows (o.PinResultHandler). */
    val isVerificationNeeded: Boolean get() = getVerificationMethod() != null

    fun finishFlow() = resetState()

    /** The change is done: the security profile gets the result. */
    fun resetState() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun showProgress() {
        progress = AlertDialog.Builder(this).setView(ProgressBar(this)).setCancelable(false).show()
    }

    fun dismissProgress() {
        progress?.dismiss()
        progress = null
    }

    companion object {
        /** The verification method the activity was opened with (app.VerificationErrorCallback). */
        @JvmStatic
        fun verificationMethod(activity: ContactDataActivity): String? = activity.getVerificationMethod()

        /** Before the code screen of a method other than e-mail opens, the toolbar names where the code goes (app.VerificationMethodCallback). */
        @JvmStatic
        fun prepareNavigation(activity: ContactDataActivity) = activity.updateVerificationUi()

        fun createIntent(context: Context, method: String, userId: String?, maskedPhone: String?, maskedEmail: String?): Intent =
            Intent(context, ContactDataActivity::class.java).putExtra("contactDataVerificationMethod", method)
                .putExtra("userId", userId).putExtra("contactDataPhoneNumber", maskedPhone).putExtra("contactDataEmail", maskedEmail)
    }
}

/** The contact data being changed: its verification method and the new value typed. */
class ContactType(val method: String?) {
    var value: String? = null

    fun reset() {
        value = null
    }

    companion object {
        /** No verification method (o.ContactTypeHandler, for a missing type name). */
        val EMPTY: ContactType get() = ContactType(null)

        /** The contact type of a verification method's name. */
        fun valueOf(name: String): ContactType = ContactType(name)
    }
}

/** A code's check for the contact data change: right or not, the contact type, the attempts left when wrong, and the phone number it gives. */
class ContactState(val isSuccess: Boolean, val contactType: ContactType?, val resultCode: Int?, val phone: String? = null)

/** The contact data the security profile knows: masked phone number and e-mail as data items. */
class ContactData(val items: List<DataItem>)
