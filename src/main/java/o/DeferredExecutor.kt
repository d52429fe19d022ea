/*
 * A dialog fragment shows a loading dialog and, once attached, runs the task that deferredFactory
 * builds on its lifecycle scope, running it again while checkResult returns true. The final result
 * goes to onDeferredResult only when the host activity is at least STARTED. Otherwise it is held
 * and delivered from onResume. observe shows the dialog at once, or waits for the next fragment
 * resume when the manager's state is saved or destroyed. deferredFactory must be set before
 * attach.
 */
package o

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.fragment.app.DialogFragment as hasTokenId
import androidx.fragment.app.Fragment as isExpectedStartArrayToken
import androidx.fragment.app.FragmentManager as getMessageSuffix
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner as isSnapshot
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class DeferredExecutor<RETURN_TYPE, DEFERRED_TYPE : Any> : hasTokenId() {

    /**
     * The host activity, whose lifecycle state decides whether a result can be delivered now or
     * must wait.
     */
    private var lifecycleOwner: isSnapshot? = null
    /**
     * Taken from the application context first, then the activity. It stays null when neither is a
     * SessionProvider.
     */
    protected var session: ExecutionSession? = null
        private set
    var resultListener: ((result: RETURN_TYPE) -> Unit)? = null
    var errorListener: ((error: Outcome.Failure?) -> Unit)? = null
    var cancelListener: (() -> Unit)? = null
    @set:JvmName("setDialogCancelable") // DialogFragment.setCancelable(boolean) has the plain name
    var cancelable: Boolean = true
    /**
     * Called once per attempt, so each retry gets a fresh Deferred.
     */
    var deferredFactory: (() -> Deferred<DEFERRED_TYPE?>)? = null

    /**
     * The latest attempt, kept so onDestroy can cancel it.
     */
    private var deferred: Deferred<DEFERRED_TYPE?>? = null
    private var pendingResult: DEFERRED_TYPE? = null
    /**
     * True while a finished result waits for the activity to reach STARTED.
     */
    private var resultPending = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycleOwner = activity as isSnapshot?
        session = activity?.let {
            (it.applicationContext as? SessionProvider ?: it as? SessionProvider)
                ?.getSession("setup")
        }
        lifecycleScope.launch(Dispatchers.Main) {
            val factory = deferredFactory
            // Without a factory there is nothing to run, so dismiss() is called at once.
            if (factory == null) {
                dismiss()
                return@launch
            }
            // Runs the task again for as long as the dialog is showing and the result asks for it
            do {
                // If the dialog is not showing, the loop exits without running the task or calling
                // checkResult, and the current pendingResult, null on a first pass, is delivered.
                if (dialog?.isShowing != true) break
                deferred = factory.invoke()
                pendingResult = deferred?.await()
            } while (checkResult(pendingResult) == true)
            // The flag is set before the state check, so a result that finishes while the activity
            // is stopped is picked up by onResume.
            resultPending = true
            if (lifecycleOwner?.lifecycle?.currentState
                    ?.let { it >= Lifecycle.State.STARTED } == true) {
                resultPending = false
                onDeferredResult(pendingResult)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling makes the pending await throw, so no result is delivered after destroy.
        deferred?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // This delivers a result held back by onAttach, once only, because the flag is cleared
        // first.
        if (resultPending && lifecycleOwner?.lifecycle?.currentState
                ?.let { it >= Lifecycle.State.STARTED } == true) {
            resultPending = false
            onDeferredResult(pendingResult)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A DialogFactory on the application context wins over one on the fragment's context.
        val factory = this.context?.applicationContext as? DialogFactory
                ?: this.context as? DialogFactory
        // The fallback dialog reads isCancelable, so it must be set before building.
        isCancelable = cancelable
        return factory?.createDialog(requireContext(), cancelable)
                ?: Dialog(requireContext()).apply {
                    val dialogView =
                            LayoutInflater.from(context).inflate(R.layout.dialog_loading, null)
                    setCanceledOnTouchOutside(false)
                    setCancelable(isCancelable)
                    // A window feature must be requested before setContentView, or the platform
                    // throws.
                    window!!.requestFeature(Window.FEATURE_NO_TITLE)
                    setContentView(dialogView)
                    window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Only a user cancel reaches here; a plain dismiss does not call the listener.
        cancelListener?.invoke()
    }

    /**
     * Returning true runs the task again, provided the dialog is still showing.
     */
    protected abstract fun checkResult(result: DEFERRED_TYPE?): Boolean
    protected abstract fun onDeferredResult(result: DEFERRED_TYPE?)

    fun observe(lifecycleOwner: getMessageSuffix) {
        // While either flag is set the dialog is shown from the next fragment callback instead
        if (lifecycleOwner.isStateSaved || lifecycleOwner.isDestroyed) {
            object : getMessageSuffix.FragmentLifecycleCallbacks() {
                override fun onFragmentResumed(
                        suffix: getMessageSuffix,
                        token: isExpectedStartArrayToken
                ) {
                    super.onFragmentResumed(suffix, token)
                    // Skips showing a second time if the fragment was already added.
                    if (!isAdded) {
                        show(suffix, tag())
                        // Unregistering after showing keeps the dialog from being shown again on
                        // later resumes.
                        suffix.unregisterFragmentLifecycleCallbacks(this)
                    }
                }
            }.let {
                lifecycleOwner.registerFragmentLifecycleCallbacks(it, false)
            }
        } else {
            show(lifecycleOwner, tag())
        }
    }

    companion object {

        private const val TAG = "DEFERRED_EXECUTOR"

        fun tag() = TAG
    }

    /**
     * Returning null makes onCreateDialog fall back to the built-in loading dialog.
     */
    interface DialogFactory {
        fun createDialog(context: Context, cancelable: Boolean): Dialog?
    }

    interface ErrorListener {
        fun onError(error: Outcome.Failure?)
    }
}
