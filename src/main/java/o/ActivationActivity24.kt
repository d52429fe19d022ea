package o

import android.app.Activity

internal class ActivationActivity24(
    private val activity: ActivationActivity
) : Function1<ApiResponse.ApiException, Unit> {
    override fun invoke(p1: ApiResponse.ApiException): Unit = handle(p1)
fun handle(it: ApiResponse.ApiException) {
        // Progress is hidden first, so the indicator never stays over the error UI.
        ActivationActivity.hideProgress(activity)
        UiHelper.handleError(UiHelper.INSTANCE, activity as Activity, it)
    }
}
