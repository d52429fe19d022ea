/*
 * Ignores the received string and asks ActivationActivity to refresh the given activity.
 */
package o

internal class ActivationActivity4(
    private val activity: ActivationActivity
) : Function1<String, Unit> {
    override fun invoke(p1: String): Unit = handle(p1)
fun handle(it: String) {
        ActivationActivity.refresh(activity)
    }
}
