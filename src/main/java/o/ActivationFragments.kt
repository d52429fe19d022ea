package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** The e-mail address's verification screen that the activation opens: the first commit's o.EmailCodeRequestFragment (its layout, fragment_email_verification_info). */
typealias EmailVerificationInfoFragment = EmailCodeRequestFragment

/** A step of the activation whose button continues the flow (o.ActivationActivity26_4). */
class ActivationStepFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(requireContext()).apply {
            setText(android.R.string.ok)
            setOnClickListener { ActivationActivity26_4(requireActivity() as ActivationActivity).invoke() }
        }

    companion object {
        fun newInstance(isResetFlow: Boolean, isLogin: Boolean, showToolbar: Boolean) = ActivationStepFragment().apply {
            arguments = bundleOf("isContactDataResetFlow" to isResetFlow, "isLogin" to isLogin, "showToolbar" to showToolbar)
        }
    }
}
