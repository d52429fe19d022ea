/*
 * Backs a nullable Activity property with its intent's extras, keyed by the property's name;
 * getValue and setValue delegate to getExtra and putExtra.
 */
package o

import android.app.Activity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class UnavailableAnalyticsEventLogger<T> : BlockingAnalyticsEventLogger<T?>,
    ReadWriteProperty<Activity, T?> {
    override operator fun getValue(thisRef: Activity, property: KProperty<*>): T? =
        readValue(thisRef, property)

    override operator fun setValue(thisRef: Activity, property: KProperty<*>, value: T?) =
        putExtra(thisRef, property.name, value)

    /**
     * Returns null without calling getExtra when the intent carries no extras bundle.
     */
    fun readValue(thisRef: Activity, property: KProperty<*>): T? =
        if (thisRef.intent.extras == null) null else getExtra(thisRef.intent.extras, property.name)

    fun putValue(thisRef: Activity, property: KProperty<*>, value: Any?) =
        putExtra(thisRef, property.name, value)
}
