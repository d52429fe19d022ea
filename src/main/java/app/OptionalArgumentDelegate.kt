package app

import android.os.Bundle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import support.BundleValueAdapter

/** A fragment argument that may be absent: kept in the arguments under the property's name, null when not set. */
class OptionalArgumentDelegate<T> : BundleValueAdapter<T>(), ReadWriteProperty<BaseFragment, T?> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: BaseFragment, property: KProperty<*>): T? = thisRef.arguments.readValue(property.name) as T?

    override fun setValue(thisRef: BaseFragment, property: KProperty<*>, value: T?) {
        if (value == null) { thisRef.arguments?.remove(property.name); return }
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        args.writeValue(property.name, value)
    }
}
