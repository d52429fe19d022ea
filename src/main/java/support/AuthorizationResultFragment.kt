package support

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import hr.telleza.android.jimba.mUCI.sk.R
import o.findParent

/**
 * The result of an authorization that had no action to run; closing it cancels the authorization.
 */
class AuthorizationResultFragment : Fragment(R.layout.authorization_result) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<Button>(R.id.btnOk).setOnClickListener {
            findParent(null, Listener::class.java)?.onAuthorizationCancelled()
        }
    }

    interface Listener {
        fun onAuthorizationCancelled()
    }

    companion object {
        fun newInstance(requestCode: Int) = AuthorizationResultFragment().apply {
            arguments = bundleOf("requestCode" to requestCode)
        }
    }
}
