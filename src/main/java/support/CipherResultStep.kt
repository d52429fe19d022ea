/*
 * Runs the push-notification request once a session has been re-established with a biometric
 * cipher: as the result step of that session request, it starts the deferred push fetch and passes
 * any non-null result to the action host. When the dispatch check returns true, it installs an
 * error handler before the request is shown.
 */
package support

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity as HostActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ActionHost
import app.BaseActivity
import app.NavigationAction as PushPayload
import kotlinx.coroutines.Deferred
import o.Outcome as ApiResult
import o.RequestExecutor

class CipherResultStep(
    private val fetchPush: () -> Deferred<ApiResult<PushPayload>>,
    private val activity: HostActivity,
    private val callback: ActionHost,
    private val provider: AppData
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        val request = RequestExecutor.execute(
            fetchPush,
            { result ->
                if (result != null) callback.handleAction(result)
            }
        )
        if (SecurityConfig.dispatchCall(arrayOfNulls<Any>(0), -1379758692, 1379758698, System.currentTimeMillis().toInt()) as Boolean) {
            request.onError = { exception: Exception ->
                if (SessionFiles.isCancelled(exception)) {
                    // A cancellation error clears the session, sends the local tokenStatusChanged
                    // broadcast and then shows the exception message; the casts require provider
                    // to be a Context and activity a BaseActivity.
                    provider.clearSession()

                    LocalBroadcastManager.getInstance(provider as Context).sendBroadcast(Intent("tokenStatusChanged"))

                    provider.lifecycleHelper()
                        .attach(activity as BaseActivity)
                        .show(exception.message)
                } else {
                    SessionFiles.handleError(SessionFiles.instance, activity as Activity, exception)
                }
            }
        }
        // Shown only after onError may have been set, so the handler is already in place.
        request.show(activity.supportFragmentManager)
    }
}
