/*
 * Lets a Fragment property be declared with `by` so that its value lives in the fragment's
 * arguments Bundle under the property's own name, read through readArgument and written through
 * writeArgument.
 */
package o

import android.os.Bundle
import androidx.fragment.app.Fragment as HostFragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentArgumentDelegate<T> : BlockingAnalyticsEventLogger<T>, ReadWriteProperty<Any?, T> {

    /**
     * thisRef must be a Fragment; any other owner fails this cast with a ClassCastException.
     */
    override operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return readArgument((thisRef as HostFragment).arguments, property.name)
    }

    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        writeValue(thisRef as HostFragment, property, value)
    }

    fun readValue(fragment: HostFragment, property: KProperty<*>): T {
        return readArgument(fragment.arguments, property.name)
    }

    companion object {
        @JvmStatic
        fun writeValue(fragment: HostFragment, property: KProperty<*>, value: Any?) {
            // A fresh fragment may have no arguments, so a Bundle is attached before the first
            // write; reads do no such setup.
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            BlockingAnalyticsEventLogger.writeArgument(fragment.arguments, property.name, value)
        }
    }

}
