/*
 * Returns the view's parent when it is a View and null otherwise, which ends the parent walk.
 */
package o

import android.view.View

internal object ViewParentFinder : (View) -> View? {
    override fun invoke(view: View) = view.parent as? View
}
