package o

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * Shares a file URI with the apps that can handle the request's MIME type.
 */
class ShareUriAction(
    private val host: BaseActivity<*>,
    private val request: ShareRequest?,
) : (Uri) -> Unit {

    /**
     * Lets this object serve as the (Uri) -> Unit callback of shareFile.
     */
    override fun invoke(uri: Uri) {
        shareToApps(uri)
    }

    fun shareToApps(uri: Uri) {
        val share = ShareIntentFactory.from(host)
        val intent = share
            .forMimeType(request?.mimeType)
            .setStream(uri) //The data you want to share
            .build()
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // Every app able to take the intent is granted access, so whichever one the user picks can
        // open the URI.
        host.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            .forEach { info ->
                val packageName = info.activityInfo.packageName
                host.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
        host.startActivity(intent) //Start the share activity
    }

}
