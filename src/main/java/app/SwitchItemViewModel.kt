package app

/**
 * What the switch row layout (fragment_fingerprint_confirmation) calls back: the switch's new state and a click on its row.
 */
interface SwitchItemViewModel {
    fun onCheckedChanged(checked: Boolean)

    fun onItemClick()
}
