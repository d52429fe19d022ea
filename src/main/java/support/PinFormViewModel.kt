package support

/**
 * What the change PIN form layout (fragment_change_pin) calls back: a tap on its confirm button.
 */
interface PinFormViewModel {
    fun onConfirmClicked()
}
