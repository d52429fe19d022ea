package support

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.AppDialog

/** Shows an error [message] with the button [buttonRes]; [onDismiss] runs when the dialog closes. */
fun showErrorDialog(context: Context?, message: String?, buttonRes: Int, onDismiss: () -> Unit) {
    if (context == null) return
    AppDialog.Builder(context).apply {
        params.message = message
        params.positiveText = context.getText(buttonRes)
    }.create().apply {
        setOnDismissListener(DialogInterface.OnDismissListener { onDismiss() })
    }.show()
}

/** Closes the screen this fragment shows: the fragment leaves its container. */
fun Fragment.closeScreen() {
    parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
}

/**
 * Shows an image of the server's models in this view: the view is shown when there is one, with
 * [fallback] (or the [placeholder] resource) standing for it until it is drawn.
 */
fun ImageView.loadImage(image: Any?, fallback: Drawable?, placeholder: Int?, circular: Boolean) {
    visibility = if (image != null || fallback != null) View.VISIBLE else View.GONE
    when {
        fallback != null -> setImageDrawable(fallback)
        placeholder != null -> setImageResource(placeholder)
    }
    clipToOutline = circular
}

/** Marks a view as one the user can press: it reacts to touch with the theme's ripple. */
fun View.applyClickableStyle() {
    isClickable = true
    isFocusable = true
    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    setBackgroundResource(outValue.resourceId)
}
