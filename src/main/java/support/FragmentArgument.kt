/*
 * A property delegate that keeps a fragment property in the fragment's arguments Bundle, keyed by
 * the property name. Reads and writes go through readValue and writeValue.
 */
package support

import android.os.Bundle
import kotlin.properties.ReadWriteProperty
import androidx.fragment.app.Fragment as BaseFragment
import kotlin.reflect.KProperty

class FragmentArgument<T> : BundleValueAdapter<T>(),
    ReadWriteProperty<BaseFragment, T> {
    override fun getValue(thisRef: BaseFragment, property: KProperty<*>): T =
        this.getArgument(thisRef, property)

    override fun setValue(thisRef: BaseFragment, property: KProperty<*>, value: T) =
        this.setArgument(thisRef, property, value)

    /**
     * Throws IllegalStateException when the read yields null, including when there are no
     * arguments, so even a nullable T cannot read back null.
     */
    @Suppress("UNCHECKED_CAST")
    fun getArgument(thisRef: BaseFragment, property: KProperty<*>): T =
        thisRef.arguments.readValue(property.name) as T?
            ?: error("Property ${property.name} could not be read")

    fun setArgument(
        thisRef: BaseFragment,
        property: KProperty<*>,
        value: T
    ) {
        // Creates and attaches a Bundle on the first write to a fragment that has no arguments.
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        args.writeValue(property.name, value)
    }
}
