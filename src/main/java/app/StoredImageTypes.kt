package app

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import support.ToolbarData

/** What app.StoredImageFragment shows: the key of an image a screen stored (app.ImageStore) and its toolbar. */
class SessionHolder(val imageData: String, val toolbarConfig: ToolbarData?)

/** The id of the session the stored image belongs to. */
class SessionId(val value: String)

/** The stored image screen's view model. */
interface ExitInfoHolder

/** Keeps the stored image screen's data. */
class ExitInfoViewModel(val data: SessionHolder) : ViewModel(), ExitInfoHolder

/**
 * The binding of the review layout (fragment_adaptive_screen_review_id) as app.StoredImageFragment names it: its
 * screen, its toolbar ([template]), the card that holds the image ([rootView]) and the image.
 */
abstract class SessionBinding(bindingComponent: Any?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    abstract var presenter: Any?
    abstract val template: ReviewToolbar
    abstract val rootView: View
    abstract val imageView: ImageView
}

/** A screen's toolbar: the screen that handles its actions, its title from the toolbar data's label. */
class ReviewToolbar(private val toolbar: Toolbar) {
    var actionHandler: Any? = null

    fun setToolbarData(data: ToolbarData?) {
        toolbar.title = data?.label
    }
}
