package o

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.ShareCompat.IntentBuilder as ShareIntents
import androidx.fragment.app.FragmentActivity as HostActivity

/**
 * Uri handler that creates, populates and starts an implicit intent to share a file
 * represented via Uri.
 */
class ShareUriHandler(private val activity: HostActivity, private val request: ShareRequest?) :
    (Uri) -> Unit {
    /**
     * Lets this handler be passed directly as the onUri callback.
     */
    override fun invoke(fileUri: Uri) {
        shareUri(fileUri)
    }

    fun shareUri(fileUri: Uri) {
        // The MIME type comes from the request's mediaItem, and is null when the request is null.
        val shareIntent: Intent = ShareIntents(activity)
            .setType(request?.mediaItem)
            .setStream(fileUri)
            .intent
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // Every app that can handle the share intent gets access to the file Uri.
        activity.packageManager
            .queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY)
            .forEach { resolveInfo ->
                val packageName = resolveInfo.activityInfo.packageName
                activity.grantUriPermission(
                    packageName,
                    fileUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            }

        // Started only after the grants, so each target can open the Uri as soon as it receives
        // the intent.
        activity.startActivity(shareIntent)
    }
}
