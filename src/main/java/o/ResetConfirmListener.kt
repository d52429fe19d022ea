/*
 * Handles the reset dialog's confirm button. It calls addContentView on the application,
 * broadcasts tokenStatusChanged locally, and starts LaunchActivity with the application's launch
 * flag and nto set to true. Only then does it run the optional onDone.
 */
package o

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class ResetConfirmListener(private val activity: Activity, private val onDone: (() -> Unit)?) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        // Requires the application context to be an InstallerPackageNameProvider; otherwise the
        // cast throws before any step runs.
        val context = activity.applicationContext as InstallerPackageNameProvider
        context.addContentView()
        LocalBroadcastManager.getInstance(activity)
            .sendBroadcast(Intent("tokenStatusChanged"))
        val launchFlag = (activity.applicationContext as InstallerPackageNameProvider).launchFlag()
        activity.startActivity(LaunchActivity.createIntent(activity, launchFlag)
            .putExtra("nto", true))
        onDone?.invoke()
    }
}
