package o

import android.app.Activity

object CrashlyticsReportSessionUser {
    /**
     * Builds a dialog from string resources. The only click handler performs the relaunch and then
     * calls onDone, which may be null.
     */
    fun showResetDialog(activity: Activity, onDone: (() -> Unit)?) {
        val dialogBuilder = app.AppDialog.Builder(activity)
        val params = dialogBuilder.params
        params.title = params.context.getText(2131886678)
        params.message = params.context.getText(2131887060)
        params.negativeText = params.context.getText(2131886570)
        params.negativeListener = null
        val listener = CrashlyticsReportSessionOperatingSystemBuilder(activity, onDone)
        params.positiveText = params.context.getText(2131887061)
        params.positiveListener = listener
        dialogBuilder.create().show()
    }
}
