/*
 * Ignores the ContactViewState contents and only notifies the activity through
 * onVerificationResult.
 */
package o

internal class ActivationActivity7(
    private val activity: ActivationActivity
) : Function1<ContactViewState, Unit> {
    override fun invoke(p1: ContactViewState): Unit = handle(p1)
fun handle(it: ContactViewState) {
        ActivationActivity.onVerificationResult(activity)
    }
}
