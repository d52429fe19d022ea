/*
 * Stores and finds the NavController attached to a view through a view tag. findNavController
 * walks up from the view through its parents using ViewParentFinder, takes the first controller
 * that ViewNavControllerFinder returns, and raises an error if none is found.
 */
package o

import android.view.View
import hr.telleza.android.jimba.mUCI.sk.R
import java.lang.ref.WeakReference

public object NavControllerLookup {
    @JvmStatic
    public fun findNavController(view: View): NavController = generateSequence(view, ViewParentFinder)
        .mapNotNull(ViewNavControllerFinder).firstOrNull()
        ?: error("View $view does not have a NavController set")

    @JvmStatic
    public fun setNavController(view: View, controller: NavController?): Unit = view.setTag(
        R.id.nav_controller_view_tag,
        controller
    )

    /**
     * The tag may hold the controller directly or inside a WeakReference; a cleared reference
     * gives null, the same as a missing tag.
     */
    @JvmStatic
    public fun getNavControllerOrNull(view: View): NavController? = when (val tag =
        view.getTag(R.id.nav_controller_view_tag)) {
        is WeakReference<*> -> tag.get() as NavController?

        is NavController -> tag
        else -> null
    }
}
