/*
 * A function object that returns the NavController tagged on this one view, or null.
 */
package o

import android.view.View

internal object ViewNavControllerFinder : (View) -> NavController? {
    override fun invoke(view: View) = NavControllerLookup.getNavControllerOrNull(view)
}
