package support

import android.app.Activity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Handle retrieving values from an [Activity] [Intent]
 */
class ActivityExtraDelegate<T : Any> : ExtraDelegate<T>(),
    ReadWriteProperty<Activity, T> {

    override fun getValue(thisRef: Activity, property: KProperty<*>): T = readValue(thisRef, property)
    override fun setValue(thisRef: Activity, property: KProperty<*>, value: T) =
        writeExtra(thisRef, property.name, value)

    /**
     * Reads the extra keyed by the property name. A missing or unreadable value throws
     * IllegalStateException instead of returning null.
     */
    fun readValue(activity: Activity, property: KProperty<*>): T =
        activity.intent.extras.readExtra(property.name)
            ?: error("Property ${property.name} could not be read")

    companion object {
        // Static so that Java callers can write an extra without a delegate instance; under its own
        // JVM name, since the instance setValue has the same signature.
        @JvmStatic
        @JvmName("setExtraValue")
        fun <T : Any> setValue(activity: Activity, property: KProperty<*>, value: T) = writeExtra(activity, property.name, value)
    }


}
