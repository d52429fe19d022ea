package o

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.fragment.app.Fragment
import android.os.Bundle
import hr.telleza.android.jimba.mUCI.sk.R

// The names that o.ContactDataFragment gives its parts.

/** What the contact data screen's controls call: the consent box and the submit button. */
interface ContactDataActions {
    fun onConsentChanged(checked: Boolean)
    fun onSubmit()
}

/**
 * The contact data screen (layout pl_id_scan_contact_data_fragment): the phone code and number or the e-mail input,
 * the description, the consent box and the submit button; once bound, the box and the button call the actions.
 */
class ContactDataBinding(bindingComponent: DataBindingComponent?, root: View) : NoVariableBinding(bindingComponent, root, 0) {
    val descriptionText: TextView = root.findViewById(R.id.descriptionText)
    val phoneContainer: LinearLayout = root.findViewById(R.id.phoneContainer)
    val phoneCodeInput: CzechiaVariabilniSymbolParserResult1 = root.findViewById(R.id.phoneCodeInput)
    val phoneNumberInput: CzechiaVariabilniSymbolParserResult1 = root.findViewById(R.id.phoneNumberInput)
    val emailInput: CzechiaVariabilniSymbolParserResult1 = root.findViewById(R.id.emailInput)
    val consentCheckBox: CheckBox = root.findViewById(R.id.consentCheckBox)
    val submitButton: Button = root.findViewById(R.id.submitButton)
    private var actions: ContactDataActions? = null
    private var dirty = false

    fun setActions(actions: ContactDataActions?) {
        this.actions = actions
        dirty = true
        requestRebind()
    }

    override fun executeBindings() {
        if (!dirty) return
        dirty = false
        consentCheckBox.setOnCheckedChangeListener { _, checked -> actions?.onConsentChanged(checked) }
        submitButton.setOnClickListener { actions?.onSubmit() }
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }
    override fun hasPendingBindings(): Boolean = dirty
}

/** The fragment with its arguments set by [block]. */
fun <F : Fragment> F.withArgs(block: Bundle.() -> Unit): F = apply { arguments = Bundle().apply(block) }

/** The screens' analytics (app.Analytics). */
typealias Analytics = app.Analytics

/** An action a user took on [section]'s screen. */
fun Analytics.track(context: Context?, name: String, section: String?) = trackAction(context, name, section)
