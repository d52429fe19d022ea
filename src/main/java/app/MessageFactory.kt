/*
 * Builds card dialog messages and the preset parameter lists passed when a screen opens.
 * createMessage picks the holder's name or an error resource from the card's active flag.
 * buildPresetParams copies the given list and appends the authorization type through
 * addAuthorizationType, then the notification states and the push handle.
 */
@file:JvmName("MessageFactory")

package app

import hr.telleza.android.jimba.mUCI.sk.R

import android.content.Context

/**
 * Builds the dialog message for a card: the holder's name (followed by the given text, if any)
 * when the card is active, otherwise an error message.
 */
fun createMessage(card: CardState, handler: CardEventHandler, name: HolderInfo?, text: String?): DialogMessage? {
    return if (card.isActive) {
        // The handler is told of the check before the name is read, so it hears of it even when a
        // null name makes the result null.
        handler.onCardChecked(card.cardId)
        name?.displayName?.let { str ->
            DialogMessage.Localized(str).let {
                if (text != null) {
                    DialogMessage.Combined(listOf(it, DialogMessage.Plain(text)))
                } else {
                    it
                }
            }
        }
    } else {
        // Any nonzero status, for example 3, gives 2 here, and a zero status gives 1.
        ResourceDialogMessage(
            R.string.error,
            R.string.transactions_solve_problem_with_your_card,
            if (card.status != 0) 2 else 1,
            text
        )
    }
}

/**
 * Works on a copy, so the caller's list is never changed, and new entries follow the originals in
 * the order below.
 */
fun buildPresetParams(list: List<PresetParam>, pin: PinCode, context: Context, withAuth: Boolean): List<PresetParam> = list.toMutableList().apply {
    addAuthorizationType(this, pin, withAuth)
    add(PresetParam("presetKeys/appNotiEnabled", (context.applicationContext as App).getAppNotificationsState()))
    add(PresetParam("presetKeys/pushNotiEnabled", PushNotifications.areEnabled(context).toString()))
    add(PresetParam("common/pushHandle", PushNotifications.getPushHandle(context)))
}

fun addAuthorizationType(list: MutableList<PresetParam>, pin: PinCode, withAuth: Boolean) {
    if (withAuth) {
        // Without a PIN the type falls back to fingerprint.
        val value = if (AuthSettings.hasPin(pin)) "sign/pin" else "sign/fingerprint"
        list.add(PresetParam("login/authorizationType", value))
    }
}
