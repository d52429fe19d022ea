/*
 * For any UpdateResult, including null, the application stores the enabled flag captured at
 * construction, and then the activity's progress indicator is hidden.
 */
package o

import android.content.Context

internal class ActivationActivity25(
    private val activity: ActivationActivity,
    private val enabled: Boolean
) : Function1<UpdateResult?, Unit> {
    override fun invoke(p1: UpdateResult?): Unit = handle(p1)
fun handle(it: UpdateResult?) {((activity as Context).applicationContext as MainApplication).updatePreference(enabled)
        ActivationActivity.hideProgress(activity)
    }
}
