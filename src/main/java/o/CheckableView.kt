/*
 * Wraps a view together with a Checkable so both travel as one value; equality and hashing combine
 * both members, so two wrappers are equal only when their views and their checkables are both
 * equal.
 */
package o

import android.view.View
import android.widget.Checkable

class CheckableView<VIEW_TYPE : View, CHECKABLE_TYPE : Checkable>(
    val view: VIEW_TYPE,
    val checkable: CHECKABLE_TYPE
) {
    override fun hashCode(): Int = view.hashCode() * 31 + checkable.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CheckableView<*, *>) return false

        if (view != other.view) return false
        if (checkable != other.checkable) return false

        return true
    }

    override fun toString(): String {
        return "CheckableView(view=$view, checkable=$checkable)"
    }
}
