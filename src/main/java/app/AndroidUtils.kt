package app

import android.app.Activity
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.PersistableBundle
import androidx.core.content.ContextCompat
import rpc.DataItem
import java.io.File

/**
 * Creates an intent with the same class and transmits the data from the existing intent.
 */
internal fun createIntentWithExtras(activity: Activity, context: Context): Intent {
    val intent = Intent(context, activity.javaClass)
    // Extras are copied only when the activity has an intent with extras; otherwise the new intent
    // carries none.
    if (activity.intent?.extras != null) {
        intent.putExtras(activity.intent?.extras!!)
    }
    return intent
}

/**
 * Gets drawable by resource name
 */
internal fun getDrawableByName(context: Context, name: String): Drawable? {
    // getIdentifier yields 0 when no drawable has this name.
    val id = context.resources.getIdentifier(
        name, "drawable",
        context.packageName
    )
    if (id == 0) return null
    return ContextCompat.getDrawable(context, id)
}

/**
 * Gets value by key from collection of key-value pairs
 */
internal fun Collection<DataItem>.findValueByKey(key: String): String? {
    // When keys repeat, the first matching entry wins; null when no entry has the key.
    return this.firstOrNull { it.key == key }?.value
}

/**
 * Marks the clip as sensitive when [isSensitive] is set.
 */
fun ClipData.markSensitive(isSensitive: Boolean): ClipData {
    if (isSensitive) {
        // Replaces any existing description extras; when isSensitive is false the clip is returned
        // unchanged.
        description.extras = PersistableBundle().apply {
            putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
        }
    }
    return this
}

/**
 * Gets the file name from the [filePath] property
 */
internal fun FileAttachment.getFileName(): String {
    return File(this.filePath).name
}
