package o

import android.app.Activity

object CrashlyticsReportSessionUser {
    /**
     * Builds a dialog from string resources. The only click handler performs the relaunch and then
     * calls onDone, which may be null.
     */
    fun showResetDialog(activity: Activity, onDone: (() -> Unit)?) {
        val dialogBuilder = onActivityResult.MediaBrowserCompatCustomActionResultReceiver(activity)
        val params = dialogBuilder.IconCompatParcelizer
        params.getOnBackPressedDispatcher = params.MediaBrowserCompatCustomActionResultReceiver.getText(2131886678)
        params.MediaSessionCompatResultReceiverWrapper = params.MediaBrowserCompatCustomActionResultReceiver.getText(2131887060)
        params.PlaybackStateCompatCustomAction = params.MediaBrowserCompatCustomActionResultReceiver.getText(2131886570)
        params.access001 = null
        val listener = CrashlyticsReportSessionOperatingSystemBuilder(activity, onDone)
        params.addOnNewIntentListener = params.MediaBrowserCompatCustomActionResultReceiver.getText(2131887061)
        params.addOnPictureInPictureModeChangedListener = listener
        dialogBuilder.write().show()
    }
}
