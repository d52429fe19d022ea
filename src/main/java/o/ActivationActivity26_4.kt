/*
 * When invoked, it simply tells the activity to proceed.
 */
package o

internal class ActivationActivity26_4(
    private val activity: ActivationActivity
) : Function0<Unit> {
    override fun invoke(): Unit = handle()
fun handle() {
        activity.proceed()
    }
}
