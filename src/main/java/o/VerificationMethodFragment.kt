package o

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The choice of the verification method that o.EmailVerificationHandler opens for any method but e-mail:
 * whether the keyboard shows and whether the app checks that the authenticator app exists travel as its arguments.
 */
class VerificationMethodFragment : Fragment() {
    companion object {
        fun newInstance(showKeyboard: Boolean, checkAppExists: Boolean) = VerificationMethodFragment().apply {
            arguments = bundleOf("showKeyboard" to showKeyboard, "checkAppExists" to checkAppExists)
        }
    }
}
