/*
 * A two-argument callback that ignores both the result and the status, and always hands its
 * ResultHost to ResultHost.handleResult.
 */
package app

import kotlin.jvm.internal.Lambda

internal class ResultHostCallback3(
    private val outer: ResultHost
) : Lambda<Unit>(2), Function2<CallbackResult, String, Unit> {

    override fun invoke(result: CallbackResult, status: String) = onResult(result, status)

    fun onResult(result: CallbackResult, status: String) {
        ResultHost.handleResult(outer)
    }
}
