package support

import app.BaseFragment
import o.DataBindingListener
import kotlin.reflect.KProperty

/**
 * The create-new-PIN screen as its layout (fragment_create_new_security_pin) binds it: [visibility] holds the
 * argument whether the description shows (the screen's second argument flag), [onChange] is its button's tap.
 */
abstract class PinResetFragment : BaseFragment(), DataBindingListener {
    @JvmField
    val backButton = FragmentArgument<Boolean>()

    @JvmField
    val visibility = FragmentArgument<Boolean>()

    var hasBackButton: Boolean by backButton
    var showDescription: Boolean by visibility

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> =
            arrayOf(PinResetFragment::hasBackButton, PinResetFragment::showDescription)
    }
}
