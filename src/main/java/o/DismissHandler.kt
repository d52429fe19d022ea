/*
 * On dismissal, resets the activity's current contact type, if set, then its state.
 */
package o

internal class DismissHandler(private val activity: ContactDataActivity, private val text: String) : (Unit) -> Unit {
    override fun invoke(unit: Unit) = handle(unit)

    private fun handle(unit: Unit) {
        activity.contactType?.reset()
        activity.resetState()
    }
}
