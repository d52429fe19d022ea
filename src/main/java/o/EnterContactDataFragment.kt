package o

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import hr.telleza.android.jimba.mUCI.sk.R

/** The new phone number or e-mail of a contact data change, handed to the [Listener]. */
class EnterContactDataFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val phone = requireArguments().getString("verificationMethod") == "verificationMethodType/phoneNumber"
        val input = EditText(requireContext()).apply {
            id = android.R.id.edit
            inputType = if (phone) InputType.TYPE_CLASS_PHONE else InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
            hint = getString(if (phone) R.string.contact_data_new_phone else R.string.contact_data_new_email)
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(input)
            addView(Button(context).apply {
                id = android.R.id.button1
                text = getString(R.string.contact_data_code_confirm)
                setOnClickListener {
                    val value = input.text.toString().trim()
                    if (value.isNotEmpty()) findParent(null, Listener::class.java)?.onContactDataEntered(value)
                }
            })
        }
    }

    interface Listener {
        fun onContactDataEntered(value: String)
    }

    companion object {
        fun newInstance(verificationMethod: String?) = EnterContactDataFragment().apply {
            arguments = Bundle().apply { putString("verificationMethod", verificationMethod) }
        }
    }
}
