/*
 * Base for named image filters that turn typed parameters into an ImageEffect; two filters are
 * equal when they share both runtime class and name.
 */
package o

import android.view.View

abstract class ImageFilter<IMAGE_FILTER : FilterParams>(val name: String) {
    abstract fun createEffect(params: IMAGE_FILTER, view: View?): ImageEffect
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ImageFilter<*>
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
}
