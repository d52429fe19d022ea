/*
 * Accepts a string and does nothing with it, acting as an empty callback.
 */
package o

internal object ActivationActivity6 : Function1<String, Unit> {
    override fun invoke(p1: String): Unit = handle(p1)
fun handle(it: String) {
    }
}
