package app

/**
 * What the switch-with-description layout (fragment_fingerprint) calls back: a toggle of its switch and a click on its row.
 */
interface SwitchDescriptionViewModel {
    fun onSwitchToggled()

    fun onItemClick()
}
