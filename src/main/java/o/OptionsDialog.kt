/*
 * Builds and shows an alert dialog whose title, message and up to three buttons a subclass
 * supplies from a single creation-parameters value. show asks the subclass for the title, then the
 * message, then the Options, and maps each present Option onto a button text and listener. Every
 * button press goes through handleOption, which logs an event when the subclass names one and then
 * runs that option's callback. The same Context is used both to build the dialog and to log
 * events.
 */
package o

import android.content.Context
import android.content.DialogInterface
import app.AppDialog as AppAlertDialog

public abstract class OptionsDialog<CREATION_PARAMETERS_TYPE>(
    private val context: Context
) {
    public fun show(params: CREATION_PARAMETERS_TYPE) {
        val builder = AppAlertDialog.Builder(context)
        builder.params.title = getTitle(params)
        builder.params.message = getMessage(params)
        val options = getOptions(params)
        val positive = options.positive
        builder.params.positiveText = positive.name
        // The positive button is set unconditionally because Options requires it; negative and
        // neutral buttons are added only when non-null.
        builder.params.positiveListener = DialogInterface.OnClickListener { _, _ -> handleOption(positive) }
        val negative = options.negative
        if (negative != null) {
            builder.params.negativeText = negative.name
            builder.params.negativeListener = DialogInterface.OnClickListener { _, _ -> handleOption(negative) }
        }
        val neutral = options.neutral
        if (neutral != null) {
            builder.params.neutralText = neutral.name
            builder.params.neutralListener = DialogInterface.OnClickListener { _, _ -> handleOption(neutral) }
        }
        builder.params.cancelable = false
        builder.create().show()
    }

    private fun handleOption(option: Option) {
        // Whether logging happens depends on the event name alone: a null name skips logging,
        // while a null label is still passed on when a name exists.
        val eventName = getEventName(option.id)
        if (eventName != null) {
            EventLogger.logEvent(context, eventName, getEventLabel(option.id))
        }
        // Runs after logging, and a null callback leaves the button doing nothing beyond logging.
        option.callback?.invoke()
    }

    protected abstract fun getMessage(params: CREATION_PARAMETERS_TYPE): String

    protected abstract fun getTitle(params: CREATION_PARAMETERS_TYPE): String

    protected abstract fun getEventLabel(optionId: Int): String?

    protected abstract fun getEventName(optionId: Int): String?

    protected abstract fun getOptions(params: CREATION_PARAMETERS_TYPE): Options

    /**
     * Only positive is required; negative and neutral default to null, and a null option produces
     * no button.
     */
    public data class Options(
        val positive: Option,
        val negative: Option? = null,
        val neutral: Option? = null
    ) {
        /**
         * Replaces the generated toString with fixed labels of its own for the three options.
         */
        override fun toString(): String =
            "read(write=" + positive +
                ", MediaBrowserCompatCustomActionResultReceiver=" + negative +
                ", read=" + neutral + ")"
    }

    /**
     * id is what getEventName and getEventLabel receive, name becomes the button text, and
     * callback may be null.
     */
    public data class Option(
        val id: Int,
        val name: String,
        val callback: (() -> Unit)?
    )
}
