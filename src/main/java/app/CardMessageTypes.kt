package app

import android.content.Context
import o.NotificationSettingsHelper

/** A card as app.MessageFactory checks it: active or not, its id and its status code (0: none). */
interface CardState {
    val isActive: Boolean
    val cardId: String
    val status: Int
}

/** Told of each active card that a message is made for. */
fun interface CardEventHandler {
    fun onCardChecked(cardId: String)
}

/** The card holder, by the name shown in the message. */
interface HolderInfo {
    val displayName: String?
}

/** A dialog's message: a text to show as it is, a localised text, or several parts one after the other. */
abstract class DialogMessage {
    class Localized(val text: String) : DialogMessage()
    class Plain(val text: String) : DialogMessage()
    class Combined(val parts: List<DialogMessage>) : DialogMessage()
}

/** A message of string resources: its title, its text, its kind (1 or 2) and an extra text, if any. */
class ResourceDialogMessage(val titleRes: Int, val messageRes: Int, val kind: Int, val extra: String?) : DialogMessage()

/** The user's PIN, if one is set. */
class PinCode(val value: String?) {
    companion object {
        fun of(text: CharSequence?) = PinCode(text?.toString())
    }
}

object AuthSettings {
    fun hasPin(pin: PinCode): Boolean = !pin.value.isNullOrEmpty()
}

/** Whether the system lets the app notify, and the device's push handle. */
object PushNotifications {
    fun areEnabled(context: Context): Boolean = NotificationSettingsHelper.isNotificationAllowed(context)

    fun getPushHandle(context: Context): String? = NotificationSettingsHelper.pushToken(context)
}

/** The application as app.MessageFactory reads it (o.MainApplication is one). */
typealias App = o.AppProvider
