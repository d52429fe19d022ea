package o

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import hr.telleza.android.jimba.mUCI.sk.R

/**
 * The new security PIN's screen (SecurityProfileActivityLambda13 opens it in reset mode): the PIN typed twice;
 * when both match, the host's [Listener] takes it. Its title and message are the step the host shows on it.
 */
class PinEntryFragment : Fragment(), StepScreen {
    private lateinit var titleView: TextView
    private lateinit var messageView: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        fun pinField(fieldId: Int) = EditText(context).apply {
            id = fieldId
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        }
        titleView = TextView(context)
        messageView = TextView(context)
        val pin = pinField(android.R.id.text1)
        val confirm = pinField(android.R.id.text2)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(messageView)
            addView(pin)
            addView(confirm)
            addView(Button(context).apply {
                id = android.R.id.button1
                text = getString(R.string.security_pin_new_confirm)
                setOnClickListener {
                    val value = pin.text.toString()
                    if (value.isEmpty() || value != confirm.text.toString()) {
                        confirm.error = getString(R.string.security_pin_new_mismatch)
                    } else {
                        findParent(null, Listener::class.java)?.onNewPin(value)
                    }
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        findParent(null, Listener::class.java)?.onPinEntryShown(requireArguments().getBoolean("isPinReset"))
    }

    override fun showStep(stepIndex: Int, title: String?, message: String?) {
        titleView.text = title
        messageView.text = message
    }

    interface Listener {
        fun onPinEntryShown(isPinReset: Boolean)
        fun onNewPin(pin: String)
    }

    companion object {
        fun newInstance(hasBackButton: Boolean, isPinReset: Boolean) = PinEntryFragment().apply {
            arguments = Bundle().apply {
                putBoolean("hasBackButton", hasBackButton)
                putBoolean("isPinReset", isPinReset)
            }
        }
    }
}
