/*
 * Entry activity that decides where a launch goes. If the app reports a start from the background,
 * or has no active session, it starts the configured target activity in a fresh task. Otherwise it
 * rebroadcasts the launch intent locally as NOTIFICATION_INTENT to the running session and closes
 * itself.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcasts
import app.BaseBindingActivity
import o.ActivityRouter as LauncherConfig
import org.koin.core.component.KoinComponent as DependencyComponent
import org.koin.mp.KoinPlatformTools as DependencyPlatform

class LauncherActivity : BaseBindingActivity<LauncherBinding>(), DependencyComponent {
    /**
     * Resolved through LauncherTargetLambda on first use, which happens only in the two branches
     * that start the target.
     */
    private val launcherConfig: LauncherConfig by lazy(DependencyPlatform.defaultLazyMode(), LauncherTargetLambda(this))

    /**
     * Opens the target activity, or forwards the launch intent to the already running session.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        val context: Context = this
        // The background check runs first, so a background start passes fromBackground true even
        // when a session exists.
        if ((context.applicationContext as LauncherApplication).startedFromBackground()) {
            launchTarget(context, intent, true)
            return
        }
        if ((context.applicationContext as LauncherApplication).activeSession() == null) {
            launchTarget(context, intent, null)
            return
        }
        val notificationIntent = Intent("NOTIFICATION_INTENT")
        // Listeners of NOTIFICATION_INTENT receive the launch intent's data.
        notificationIntent.fillIn(intent, Intent.FILL_IN_DATA)
        LocalBroadcasts.getInstance(context).sendBroadcast(notificationIntent)
        finish()
    }

    private fun launchTarget(context: Context, baseIntent: Intent, fromBackground: Boolean?) {
        with(Intent(context, launcherConfig.targetActivityClass()).apply {
            // Clearing the task makes the target the only activity in the new task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            fillIn(baseIntent, Intent.FILL_IN_DATA)
            // Limits resolution to the package named by AppInfo.PACKAGE_NAME.
            `package` = AppInfo.PACKAGE_NAME
        }) {
            // A null flag leaves the extra out rather than writing it as false.
            if (fromBackground != null) putExtra("fromBackground", fromBackground)
            context.startActivity(this)
        }
        // Closes this activity and the activities below it in the task that share its affinity.
        finishAffinity()
    }

    override fun getKoin() = DependencyPlatform.defaultContext().get()

    override fun layoutId(): Int = R.layout.activity_transparent

    companion object {
        /** The launcher (app.DefaultAppConfiguration.buildIntent); whether the start updates always travels as an extra. */
        fun newIntent(context: Context, fptUpdateAlways: Boolean): Intent =
            Intent(context, LauncherActivity::class.java).putExtra("fptUpdateAlways", fptUpdateAlways)

        /** The relaunch (app.RelaunchHandlingActivity): the launcher forwards only the launch's data, the values travel as extras. */
        fun newIntent(context: Context, flags: Int, relaunch: Boolean, requestCode: Int): Intent =
            Intent(context, LauncherActivity::class.java).addFlags(flags).putExtra("relaunch", relaunch).putExtra("requestCode", requestCode)
    }
}
