package support

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.Deferred

/**
 * A Unit-taking step that launches fetchPush and passes non-null results to the callback.
 */
class CipherResultStep(
    private val fetchPush: () -> Deferred<ApiResult<PushPayload>>,
    private val activity: HostActivity,
    private val callback: PushCallback,
    private val provider: AppData
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        val request = ExecutorFactory.launch(
            fetchPush,
            { result ->
                if (result != null) callback.deliver(result)
            }
        )
        // The custom error handler is attached only when this check returns true. Otherwise the
        // request keeps its default error handling.
        if (SecurityConfig.dispatchCall(arrayOfNulls<Any>(0), -1379758692, 1379758698, System.currentTimeMillis().toInt()) as Boolean) {
            request.onResult = { exception: ApiCall.RequestException ->
                if (SessionFiles.isCancelled(exception)) {
                    provider.clearSession()

                    BroadcastHelper.get(provider).send(Intent("tokenStatusChanged"))

                    provider.lifecycleHelper()
                        .attach(activity as BaseActivity)
                        .show(exception.message)
                } else {
                    SessionFiles.handleError(SessionFiles.instance, activity as Activity, exception)
                }
            }
        }
        request.show(activity.supportFragmentManager)
    }
}
