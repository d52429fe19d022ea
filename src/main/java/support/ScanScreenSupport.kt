package support

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/** The scan screens' analytics. The analytics service is not in this build: the events go to the log. */
object ShareHelper {
    fun trackScreen(context: Context?, screen: String, category: String?) {
        Log.i("ShareHelper", "screen $screen ($category)")
    }

    fun trackAction(context: Context?, action: String, category: String?) {
        Log.i("ShareHelper", "action $action ($category)")
    }
}

object Logger {
    fun logError(throwable: Throwable) {
        Log.e("Logger", throwable.message, throwable)
    }
}

object AppConfig {
    val isDebug = false

    /** Whether settings offer their optional item (support.FilenameSource). */
    var optionalItemEnabled = false

    private val codes = ArrayList<String>()

    fun isOptionalItemEnabled() = optionalItemEnabled

    /** The configured codes; the first is the settings' first option. */
    fun getCodes(): MutableList<String> = codes
}

object DrawableUtils {
    fun getDrawable(context: Context, id: Int): Drawable? = AppCompatResources.getDrawable(context, id)?.mutate()

    fun getThemeColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}

fun Drawable.tint(color: Int) = DrawableCompat.setTint(this, color)

/** A scan screen's toolbar: its back icon and title colour. */
class ToolbarConfig(context: Context?, val navigationIcon: Drawable?, colorRes: Int) {
    val titleColor: Int = context?.let { ContextCompat.getColor(it, colorRes) } ?: 0
}

object AppDetailsPermissionUtils {
    fun appDetailsSettingsIntent(context: Context): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
}
