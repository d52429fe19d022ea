package app

import o.MarkupSource

/**
 * What the user id info screen (fragment_user_id_info, app.FragmentReadInfoBindingImpl) shows and
 * does: the provider's text, a second and a third text, the action button's request (optional) and
 * the tap on the third text.
 */
interface ReadInfoScreen {
    val provider: MarkupSource?
    val secondaryText: String?
    val tertiaryText: String?
    val onCardActionRequest: (() -> Unit)?

    fun onTextClick()
}
