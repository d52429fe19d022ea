package app

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A property set after its owner is made (app.ActionMenuFragment's menu); reading it before it is set throws. */
class NotNullProperty<T : Any> : ReadWriteProperty<Any?, T> {
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        value ?: throw IllegalStateException("${property.name} is not set yet")

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
