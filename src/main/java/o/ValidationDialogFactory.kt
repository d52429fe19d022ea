package o

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

/** A blocking dialog that runs a check request and hands on its answer or its error. */
object ValidationDialogFactory {

    class ValidationDialog(
        private val request: () -> Deferred<ValidatorFactory.Outcome>,
        private val onSuccess: (ValidationState?) -> Unit
    ) {
        var onError: ((Throwable) -> Unit)? = null

        fun show(fragmentManager: FragmentManager) = Shown(this).show(fragmentManager, "validation")

        class Shown(private val dialog: ValidationDialog) : DialogFragment() {

            constructor() : this(ValidationDialog({ throw IllegalStateException("No request") }, {}))

            init {
                isCancelable = false
            }

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // A copy restored after rotation has no request of its own.
                if (savedInstanceState != null) {
                    dismissAllowingStateLoss()
                    return
                }
                lifecycleScope.launch {
                    val outcome = try {
                        dialog.request().await()
                    } catch (e: Exception) {
                        dismissAllowingStateLoss()
                        dialog.onError?.invoke(e)
                        return@launch
                    }
                    dismissAllowingStateLoss()
                    dialog.onSuccess(outcome.value)
                }
            }
        }
    }

    fun create(dialogDeferredFactory: () -> Deferred<ValidatorFactory.Outcome>, onSuccess: (ValidationState?) -> Unit) =
        ValidationDialog(dialogDeferredFactory, onSuccess)
}
