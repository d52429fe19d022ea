/*
 * Forwards each ActivationEvent straight to the activity's onActivationEvent, adding no logic of
 * its own.
 */
package o

internal class ActivationActivity19(
    private val activity: ActivationActivity
) : Function1<ActivationEvent, Unit> {
    override fun invoke(p1: ActivationEvent): Unit = handle(p1)
fun handle(it: ActivationEvent) {activity.onActivationEvent(it)}
}
