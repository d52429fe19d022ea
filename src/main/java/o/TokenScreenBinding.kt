package o

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import hr.telleza.android.jimba.mUCI.sk.R

/**
 * Binding of token_screen, the plain layout of o.TokenActivity's screens: a title, a message, an input,
 * a list of rows and up to three buttons; each screen shows the ones it uses.
 */
class TokenScreenBinding(bindingComponent: DataBindingComponent?, root: View) : NoVariableBinding(bindingComponent, root, 0) {
    val title: TextView = root.findViewById(R.id.screenTitle)
    val message: TextView = root.findViewById(R.id.screenMessage)
    val input: EditText = root.findViewById(R.id.screenInput)
    val items: LinearLayout = root.findViewById(R.id.screenItems)
    val primaryButton: Button = root.findViewById(R.id.primaryButton)
    val secondaryButton: Button = root.findViewById(R.id.secondaryButton)
    val thirdButton: Button = root.findViewById(R.id.thirdButton)

    /** Shows [button] with [text]; a click runs [onClick]. */
    fun show(button: Button, text: CharSequence, onClick: () -> Unit) {
        button.text = text
        button.visibility = View.VISIBLE
        button.setOnClickListener { onClick() }
    }
}

/** The plain screens of o.TokenActivity on token_screen; [listener] is the host's listener of type [L]. */
abstract class TokenScreen<L : Any>(private val type: Class<L>) : BaseFragment<TokenScreenBinding>() {
    override val layoutResId: Int get() = R.layout.token_screen
    override val isShowToolbar: Boolean = false

    val listener: L? get() = app.ListenerLookup.find(this, null, type)
}
