/*
 * Declares a single-method callback that receives an Action, so it can be written as a Kotlin
 * lambda.
 */
package support

fun interface ItemCallback {

    fun onAction(item: Action)

}
