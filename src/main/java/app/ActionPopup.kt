package app

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * A popup over [activity] for one item: its title, message and buttons (app.PinLoginFallback). A tapped button
 * is tracked with its action and tag, then runs its action.
 */
abstract class ActionPopup<T>(private val activity: Activity) {

    class Button(val index: Int, val title: String, val action: () -> Unit)

    class Buttons(vararg val buttons: Button)

    abstract fun titleOf(item: T): String

    abstract fun messageOf(item: T): String?

    abstract fun buttonsOf(item: T): Buttons

    abstract fun trackingActionOf(index: Int): String?

    abstract fun trackingTagOf(index: Int): String?

    fun show(item: T): AlertDialog {
        val buttons = buttonsOf(item).buttons
        return AlertDialog.Builder(activity)
            .setTitle(titleOf(item))
            .setItems(buttons.map { it.title }.toTypedArray()) { _, which ->
                val button = buttons[which]
                trackingActionOf(button.index)?.let { AnalyticsTracker.trackAction(activity, it, trackingTagOf(button.index)) }
                button.action()
            }
            .apply { messageOf(item)?.let { setMessage(it) } }
            .show()
    }
}
