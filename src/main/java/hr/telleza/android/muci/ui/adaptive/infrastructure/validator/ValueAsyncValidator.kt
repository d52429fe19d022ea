/*
 * Checks a field value with a validator built by ValidatorFactory, either on a debounced
 * background coroutine or through a dialog shown on the host's fragment manager. The validate
 * overloads pick the path from the event: the plain call starts the background run, a user-input
 * change opens the dialog, and other events may return the stored result or defer to the base
 * class. Both paths end in applyResult, which shows the outcome and reports validity to an
 * optional callback. Each new run cancels the pending job, and so does the host's destruction.
 */
package hr.telleza.android.muci.ui.adaptive.infrastructure.validator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.BaseAsyncValidator
import support.ErrorDialogs
import o.ValidationDialogFactory
import o.ValidationHost
import o.ValidationResult
import o.ValidationSource
import o.ValidationState
import o.ValidatorConfig
import o.ValidatorFactory

class ValueAsyncValidator(
    private val config: ValidatorConfig,
    private val source: ValidationSource,
    private val fieldId: String,
    private val host: ValidationHost,
    private val label: String,
    private val timeoutMillis: Int?,
    private val defaultValid: Boolean,
    private val isAsync: Boolean
) : BaseAsyncValidator(host, config.isLocked, config.messages), LifecycleObserver {

    /**
     * Only the background path sets this; the dialog path leaves it alone, so the active check on
     * action code 0 sees only debounced runs.
     */
    private var validationJob: Job? = null

    init {
        // Registering here lets onDestroy cancel a pending job once the host is destroyed.
        host.lifecycle.addObserver(this)
    }

    override fun validate(value: String?): ValidationResult = runValidation(user = true)

    override fun validate(value: String?, event: Event): ValidationResult {
        if (event is Event.Changed) return if (event.isUserInput) runValidation(user = false, onResult = event.onResult) else currentResult().let { ValidationResult(it?.valid == true, it?.message) }

        // With action code 0, an unlocked config and no running job, the last shown result is
        // returned, or valid when nothing has been shown yet.
        if (event is Event.Action && event.code == 0 && !config.isLocked && validationJob?.isActive != true) {
            return currentResult() ?: ValidationResult(true, null)
        }

        return super.validate(value, event)
    }

    private fun runValidation(user: Boolean, onResult: ((Boolean) -> Unit)? = null): ValidationResult {
        validationJob?.cancel()

        // Example: an unlocked config with timeoutMillis 500 waits 500 ms, while a locked config
        // or a null timeout waits 200 ms.
        val delay = if (config.isLocked || timeoutMillis == null) DEFAULT_DELAY_MS else timeoutMillis.toLong()
        if (user) {
            // Debounced background validation, result is applied on the main thread
            validationJob = host.lifecycleScope.launch(Dispatchers.IO) {
                delay(delay)

                val outcome = deferredFactory().invoke().await()
                withContext(Dispatchers.Main) { applyResult(outcome.value, onResult) }
            }
            // Returns at once with defaultValid as a placeholder; the real outcome arrives later
            // through applyResult.
            return ValidationResult(defaultValid, null, isRequired = true)
        }

        val fragmentManager = host.fragmentManager
        // Without a fragment manager no dialog appears and onResult is never called.
        if (fragmentManager != null) {
            ValidationDialogFactory.create(
                dialogDeferredFactory = deferredFactory(),
                onSuccess = { applyResult(it, onResult) }
            ).apply { onError = { ErrorDialogs.show(host.context, it.message) } }.show(fragmentManager)
        }

        return ValidationResult(defaultValid, null, isRequired = true)
    }

    override fun accepts(event: Event): Boolean {
        if (!super.accepts(event)) return false

        // Code 0 is accepted only when locked, code 3 only when unlocked, codes 1 and 4 always,
        // and any other code never.
        return when (event) {
            is Event.Action -> when (event.code) {
                0 -> config.isLocked
                1, 4 -> true
                3 -> !config.isLocked
                else -> false
            }
            is Event.Changed -> true
        }
    }

    override fun isPassive(event: Event) = when (event) {
        is Event.Action -> event.code == 0
                || (event.code == 3 && !config.isLocked)
        is Event.Changed -> true
    }

    private fun deferredFactory() = if (isAsync)
        ValidatorFactory.createAsync(source, label, fieldId, host.requestData()) else
        ValidatorFactory.create(source, label, fieldId, host.requestData())

    private fun applyResult(data: ValidationState?, onResult: ((Boolean) -> Unit)?) {
        // A null state still reports true to the callback, so missing data does not hold the
        // caller back.
        if (data != null) {
            data.marker?.let { host.release(it) }
            showResult(
                ValidationResult(
                    data.isValid,
                    data.message ?: config.defaultMessage,
                    true
                )
            )
            // Reads the value back through currentResult after showResult, so the callback gets
            // whatever validity was stored.
            onResult?.invoke(currentResult()?.valid == true)
        } else {
            onResult?.invoke(true)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        validationJob?.cancel()
    }

    companion object {
        // Delay before validation when no custom delay applies
        private const val DEFAULT_DELAY_MS = 200L
    }
}
