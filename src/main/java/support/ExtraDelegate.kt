package support

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Base of the property delegates that keep their values as extras.
 */
abstract class ExtraDelegate<T : Any>

/** The extra under [key], or null when it is missing or of another type. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Bundle?.readExtra(key: String): T? = this?.get(key) as? T

/** Puts [value] into the activity's intent under [key]. */
fun <T : Any> writeExtra(activity: Activity, key: String, value: T) {
    activity.intent.putExtras(bundleOf(key to value))
}
