package app

/** The tap on the PIN screen's action button. */
interface PinActionHandler {
    fun onActionClick()
}

/** The texts of the PIN screen in a dialog (dialog_pin_modal, app.ChangePinBindingImpl). */
class PinScreenContent(
    val title: String?,
    val subtitle: String?,
    val description: DisplayText?,
    val primaryHint: CharSequence?,
    val secondaryHint: CharSequence?
)

/** The model of the PIN screen in a dialog: its texts and its action button. */
interface ChangePinViewModel : PinActionHandler {
    val content: PinScreenContent?
}
