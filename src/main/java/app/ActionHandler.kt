package app

/**
 * What the privacy policy layout (fragment_activation_privacy_policy) calls back: its button, its secondary text and its switch.
 */
interface ActionHandler {
    fun onButtonClick()

    fun onSecondaryClick()

    fun onSwitchChanged(checked: Boolean)
}
