package support

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import hr.telleza.android.jimba.mUCI.sk.R
import o.findParent

/**
 * The first step of an authorization: the user confirms it, and the host goes on with the request.
 */
class AuthorizationStartFragment : Fragment(R.layout.authorization_start) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<Button>(R.id.btnConfirm).setOnClickListener {
            findParent(null, Listener::class.java)?.onAction(REQUEST_CODE)
        }
    }

    interface Listener {
        fun onAction(requestCode: Int)
    }

    companion object {
        const val REQUEST_CODE = 1000
    }
}
