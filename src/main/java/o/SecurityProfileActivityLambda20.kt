/*
 * Handles a session event in a fixed order: it first records the event on the provider response,
 * then resumes the activity's flow with the captured request code.
 */
package o

import kotlin.jvm.internal.Lambda

internal class SecurityProfileActivityLambda20(
    private val providerSdkResponse: ProviderSdkResponse,
    private val activity: SecurityProfileActivity,
    private val requestCode: Int
) : Lambda<Unit>(1), (SessionEvent<*>) -> Unit {

    fun handle(event: SessionEvent<*>) {
        providerSdkResponse.onSessionChecked(event)
        activity.continueFlow(requestCode)
    }

    override fun invoke(event: SessionEvent<*>) {
        handle(event)
    }
}
