/*
 * The received string is ignored; the activity's dialog opens only when currentDialog() returns
 * null, so repeated emissions do not stack dialogs.
 */
package o

internal class ActivationActivity11(
    private val activity: ActivationActivity
) : Function1<String, Unit> {
    override fun invoke(p1: String): Unit = handle(p1)
fun handle(it: String) {
        if (activity.currentDialog() == null) {
            ActivationActivity.showDialog(activity)
        }
    }
}
