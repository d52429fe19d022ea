package o

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

/**
 * Runs one server call while a progress dialog is shown: the dialog closes when the call ends, then its
 * value goes to the screen's callback, or its error to [onError].
 */
class RequestExecutor<T> : DialogFragment() {
    private var request: (() -> Deferred<Outcome<T>>)? = null
    private var onSuccess: ((T) -> Unit)? = null
    var onError: ((Exception) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext()).apply { setContentView(ProgressBar(context)) }.also { isCancelable = false }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val call = request ?: return dismissAllowingStateLoss()
        lifecycleScope.launch {
            val outcome = call().await()
            dismissAllowingStateLoss()
            val error = outcome.error
            if (error != null) onError?.invoke(error) else onSuccess?.invoke(outcome.value as T)
        }
    }

    fun show(manager: FragmentManager) = show(manager, "RequestExecutor")

    /** Shows the request's progress and runs it (o.PaymentQrFragment's name for [show]). */
    fun observe(manager: FragmentManager) = show(manager)

    companion object {
        fun <T> execute(request: () -> Deferred<Outcome<T>>, onSuccess: (T) -> Unit): RequestExecutor<T> =
            RequestExecutor<T>().apply {
                this.request = request
                this.onSuccess = onSuccess
            }
    }
}
