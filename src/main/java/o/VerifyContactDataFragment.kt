package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import hr.telleza.android.jimba.mUCI.sk.R

/**
 * The code sent to the contact (the phone's one-time password) is typed here; its button hands the code to
 * the host's Listener.
 */
class VerifyContactDataFragment : Fragment() {
    lateinit var binding: FragmentVerifyContactDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_verify_contact_data, container, false)
        binding = FragmentVerifyContactDataBinding(null, root)
        binding.titleText.text = requireArguments().getString("title")
        binding.confirmButton.text = requireArguments().getString("buttonText")
        binding.codeInput.setNumberOfChars(CODE_LENGTH)
        binding.confirmButton.setOnClickListener {
            findParent(null, Listener::class.java)?.onVerificationCodeEntered(binding.codeInput.getEnteredCode())
        }
        return root
    }

    interface Listener {
        fun onVerificationCodeEntered(code: String)
    }

    companion object {
        /** The length of the one-time passwords the bank sends to the phone. */
        private const val CODE_LENGTH = 6

        fun newInstance(title: String, buttonText: String, pin: String?, name: String?) = VerifyContactDataFragment().apply {
            arguments = bundleOf("title" to title, "buttonText" to buttonText, "pin" to pin, "name" to name)
        }
    }
}
