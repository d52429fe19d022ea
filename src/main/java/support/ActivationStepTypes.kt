package support

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.AnalyticsTracker
import hr.telleza.android.jimba.mUCI.sk.R
import o.AppProvider
import o.InputField
import o.TrackingParam
import o.NoVariableBinding

// The types of support.ActivationCodeStepFragment, the activation step that sets the PIN code and the fingerprint
// choices.

/**
 * A step of a flow on the data binding of [getLayoutId]: its flow and next screen names, title and subtitle, whether
 * Back may leave it and whether the fingerprint may be offered, and a dialog it may show first.
 */
abstract class StepFragment<B : ViewDataBinding> : BindingFragment<B>() {
    val binding: B get() = requireBinding()

    override val layoutResId: Int get() = getLayoutId()

    abstract fun getLayoutId(): Int

    abstract fun getFlowName(): String

    abstract fun getTargetFragmentName(): String

    abstract fun getTitle(): String?

    abstract fun getSubtitle(): String

    abstract fun isBackAllowed(): Boolean

    abstract fun isFingerprintEligible(): Boolean

    /** Shows a dialog before the step goes on; true when one is shown. */
    open fun maybeShowDialog(): Boolean = false

    /** True in the lazy activation (the user's id instead of an activation code), which this build starts without. */
    open fun isLazyEnabled(): Boolean = false

    /** Runs once the view and its binding exist. */
    abstract fun onViewCreated(savedInstanceState: Bundle?)

    override fun setupViews(savedInstanceState: Bundle?) = onViewCreated(savedInstanceState)
}

/** The activation step's clicks: submit, and the fingerprint login and payment choices. */
interface ActivationContract {
    fun onSubmitClicked()

    fun onLoginToggled(isChecked: Boolean)

    fun onPaymentToggled(isChecked: Boolean)
}

/** The lengths of a PIN code: six digits. */
object CodeLimits {
    const val MIN = 6
    const val MAX = 6
}

/**
 * A code input (an [InputField]): its rules check the text when it loses focus (flag 1) or on the keyboard's action
 * (flag 2).
 */
open class CodeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : InputField(context, attrs) {
    val inputRules get() = rules

    @JvmName("applyMaxLength")
    fun setMaxLength(length: Int) {
        maxLength = length
    }

    @JvmName("listenTextChanged")
    fun setOnTextChanged(listener: (CodeEditText, String) -> Unit) {
        onTextChanged = { _, text -> listener(this, text) }
    }

    /** [listener] runs on the keyboard's action once the text passes the rules of flag 2. */
    fun setOnEditorAction(listener: (TextView, Int, KeyEvent?) -> Unit) {
        editText?.setOnEditorActionListener { view, actionId, event ->
            if (actionId != EditorInfo.IME_NULL && validate(2) != null) return@setOnEditorActionListener true
            listener(view, actionId, event)
            false
        }
    }

    object InputRule {
        /** A rule of [flags] whose [check] gives the message of a text that fails it. */
        fun TextCheck(flags: Int, check: (String?) -> String?) = InputField.Validator.Rule(flags, check)
    }
}

/** A fingerprint choice of the activation step; [setup] puts it in its first state, on and unticked. */
class StepCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatCheckBox(context, attrs) {
    fun setup() {
        isEnabled = true
        isChecked = false
    }
}

/** Binding of layout fragment_activation: the two fingerprint choices, the code and its confirmation, a message and submit. */
class ActivationBinding(bindingComponent: DataBindingComponent?, root: View) : NoVariableBinding(bindingComponent, root, 0) {
    val primaryCheckBox: StepCheckBox = root.findViewById(R.id.primaryCheckBox)
    val secondaryCheckBox: StepCheckBox = root.findViewById(R.id.secondaryCheckBox)
    val codeInput: CodeEditText = root.findViewById(R.id.codeInput)
    val confirmInput: CodeEditText = root.findViewById(R.id.confirmInput)
    val messageText: TextView = root.findViewById(R.id.messageText)
    val submitButton: Button = root.findViewById(R.id.submitButton)

    init {
        root.setTag(R.id.dataBinding, this)
    }

    fun bindListener(listener: ActivationContract) {
        submitButton.setOnClickListener { listener.onSubmitClicked() }
        primaryCheckBox.setOnCheckedChangeListener { _, checked -> listener.onLoginToggled(checked) }
        secondaryCheckBox.setOnCheckedChangeListener { _, checked -> listener.onPaymentToggled(checked) }
    }
}

/** The screens the activity makes. */
object ActivityComponent {
    fun newActivationFragment(): Fragment = ActivationCodeStepFragment()
}

fun AppProvider.activityComponent() = ActivityComponent

/** The activation step's title and the page tracked on its submit. */
class ScreenNames(private val context: Context) {
    fun title(lazy: Boolean): String =
        context.getString(if (lazy) R.string.label_activation_step_title_lazy else R.string.label_activation_step_title)

    fun submitName(): String = "prelogin:activation:token:create+pin+code:submit"
}

val AppProvider.screenNames: ScreenNames? get() = (this as? Context)?.let { ScreenNames(it) }

/** Whether the device can read a fingerprint: it has the sensor and one is enrolled. */
class Biometrics(private val context: Context) {
    @Suppress("DEPRECATION")
    val isEnabled: Boolean
        get() = FingerprintManagerCompat.from(context).let { it.isHardwareDetected && it.hasEnrolledFingerprints() }
}

val AppProvider.biometrics: Biometrics? get() = (this as? Context)?.let { Biometrics(it) }

/** The activation step's analytics (app.AnalyticsTracker). */
object Tracker {
    val instance get() = this

    fun trackPage(context: Context?, name: String, pageType: String?) = AnalyticsTracker.trackScreen(context, name, pageType)

    fun trackEvent(context: Context?, name: String, params: List<TrackingParam>) =
        AnalyticsTracker.logEvent(AnalyticsTracker, context, name, params)

    /** The fingerprint choices of a submit: eligibility, and login:payment as 1 (on) or 0 (off), "n" when ineligible. */
    fun trackFingerprint(context: Context?, eligible: Boolean, login: Boolean, payment: Boolean) {
        fun flag(on: Boolean) = if (!eligible) "n" else if (on) "1" else "0"
        trackEvent(context, "crmb.fingerprint.enable", listOf(
            TrackingParam("crmb.fingerprint.eligible", if (eligible) "eligible" else "ineligible"),
            TrackingParam("crmb.fingerprint.enable", "${flag(login)}:${flag(payment)}")
        ))
    }
}
