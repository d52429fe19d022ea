package o

import androidx.databinding.ViewDataBinding

/**
 * The screen the login PIN layout's binding (o.LoginPinFragmentBindingImpl) hands its taps to: the option
 * text runs [onOptionClick]; the confirm button, while enabled, passes the typed PIN to [onPinEntered] and
 * then closes the screen.
 */
interface PinEntryHandler {
    val binding: ViewDataBinding
    val onOptionClick: (() -> Unit)?
    val onPinEntered: ((String?) -> Unit)?
    fun close()
}
