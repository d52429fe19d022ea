package o

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import kotlin.jvm.internal.Ref

/** Once laid out, pads the bottom of the search bar by the measured height of the container. */
class GlobalLayoutPaddingListener(private val container: View, private val searchBarRef: Ref.ObjectRef<View?>) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Unregisters first so this runs once; changing the padding triggers another layout that
        // would otherwise call it again.
        container.viewTreeObserver.removeOnGlobalLayoutListener(this)

        (container as FrameLayout).let {
            searchBarRef.element?.let { searchBar ->
                searchBar.setPadding(searchBar.paddingLeft, searchBar.paddingTop, searchBar.paddingRight, it.measuredHeight)
            }
        }
    }

}
