/*
 * Puts a drawable on a view in the way its type allows. An ImageView gets the image and its
 * content description, and a TextView gets a compound drawable on the side chosen by gravity. Any
 * other non-null view goes to ViewDrawableSetter, and a null view is ignored.
 */
package support

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

object ViewDrawableBinder {

    @JvmStatic
    fun setDrawable(v: View?, gravity: Int?, drawable: Drawable?) {
        // Passing null also clears an ImageView's existing content description.
        setDrawableWithDescription(v, gravity, drawable, null)
    }

    @JvmStatic
    fun setDrawableWithDescription(
        view: View?,
        gravity: Int?,
        drawable: Drawable?,
        contentDescription: String?
    ) {
        when {
            view is ImageView -> {
                view.setImageDrawable(drawable)
                view.contentDescription = contentDescription
            }
            view is TextView -> {
                // Null gravity means START. Other values, including Gravity.LEFT, which differs
                // from START, match no branch and leave the TextView unchanged.
                when (gravity ?: Gravity.START) {
                    // compoundDrawablesRelative is ordered start, top, end, bottom, so each branch
                    // replaces one slot and keeps the other three.
                    Gravity.TOP -> view.setCompoundDrawablesRelativeWithIntrinsicBounds(view.compoundDrawablesRelative[0], drawable, view.compoundDrawablesRelative[2], view.compoundDrawablesRelative[3])
                    Gravity.BOTTOM -> view.setCompoundDrawablesRelativeWithIntrinsicBounds(view.compoundDrawablesRelative[0], view.compoundDrawablesRelative[1], view.compoundDrawablesRelative[2], drawable)
                    Gravity.START -> view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, view.compoundDrawablesRelative[1], view.compoundDrawablesRelative[2], view.compoundDrawablesRelative[3])
                    Gravity.END -> view.setCompoundDrawablesRelativeWithIntrinsicBounds(view.compoundDrawablesRelative[0], view.compoundDrawablesRelative[1], drawable, view.compoundDrawablesRelative[3])
                }
            }
            // The content description is applied only to ImageView.
            view != null -> ViewDrawableSetter.setDrawable(view, drawable)
        }
    }
}
