package o

import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingComponent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.FragmentNavigation

/*
 * The parts of the create-new-PIN screen (o.PinResetFragment) and of the contact data handler that opens it
 * (o.PinResultHandler), written from their calls.
 */

/** A screen of a flow: its tracked flow and page, whether it has a back button, its title and its submit. */
interface FlowScreen {
    val activationEvent: String
    val flowKey: String
    var hasBackButton: Boolean
    val screenFlag: Boolean

    fun getTitle(): String

    fun onSubmit()
}

/** A flag kept in the fragment's arguments under the property's name. */
typealias FlagDelegate = support.FragmentArgument<Boolean>

/** The shortest and longest PIN. */
object PinConfig {
    const val MAX_LENGTH = PinDialogFragmentConfig.maxLength
    val minLength: Int get() = 4
    val maxLength: Int get() = MAX_LENGTH
}

/** A typed PIN: its digits, or empty. */
class PinText private constructor(val value: String) {
    override fun equals(other: Any?): Boolean = other is PinText && other.value == value

    override fun hashCode(): Int = value.hashCode()

    companion object {
        fun of(text: String?): PinText = PinText(text.orEmpty())
    }
}

/** The rules of a new PIN; each check gives the string of the broken rule, or null. */
object PinRules {
    /** 2: not one digit repeated; 4: not a run of consecutive digits; a PIN shorter than [PinConfig.minLength] always fails. */
    fun check(pin: PinText, rules: Int): Int? {
        val digits = pin.value
        val steps = digits.zipWithNext { a, b -> b - a }.toSet()
        return when {
            digits.length < PinConfig.minLength -> R.string.login_pin_too_short
            rules and 2 != 0 && steps == setOf(0) -> R.string.pin_rule_repeated
            rules and 4 != 0 && (steps == setOf(1) || steps == setOf(-1)) -> R.string.pin_rule_sequence
            else -> null
        }
    }

    /** The new PIN's rules, then that the confirmation matches it. */
    fun check(pin: PinText, confirm: PinText): Int? =
        check(pin, 6) ?: if (pin != confirm) R.string.security_pin_new_mismatch else null
}

/** The listener of a type for a fragment: the fragment, its parent, its target or its activity. */
object ListenerLookup {
    fun <T> of(fragment: Fragment, tag: String?, type: Class<T>): T? = app.ListenerLookup.find(fragment, tag, type)
}

/** Puts a screen in an activity's container, on the back stack when asked (its callers' HostActivity is FragmentActivity, imported so). */
object FragmentSwitcher {
    fun replaceFragment(activity: FragmentActivity, containerId: Int, fragment: Fragment, addToBackStack: Boolean, tag: String?) =
        FragmentNavigation.showFragment(activity, containerId, fragment, addToBackStack, tag)
}

/** The binding of fragment_reset_pin: the new PIN, its confirmation and the submit button, which submits the screen. */
abstract class PinResetBinding(bindingComponent: DataBindingComponent?, root: View) : NoVariableBinding(bindingComponent, root, 0) {
    val pinField: InputField = root.findViewById(R.id.pinField)
    val confirmField: InputField = root.findViewById(R.id.confirmField)
    val submitButton: Button = root.findViewById(R.id.submitButton)

    fun attach(screen: FlowScreen) {
        submitButton.setOnClickListener { screen.onSubmit() }
    }
}

class PinResetBindingImpl(bindingComponent: DataBindingComponent?, root: View) : PinResetBinding(bindingComponent, root)
