/*
 * Top-level functions that push nullable values into views: an image request that also sets
 * visibility, visibility from a flag, and text from markup or from server-sent text. The
 * ImageSource overload casts to ImageModel and delegates to the first image function.
 */
@file:JvmName("BindingAdapters")

package o

import android.graphics.drawable.Drawable
import app.ImageModel
import android.view.View
import android.widget.ImageView
import android.widget.TextView

public fun bindImage(
    view: View,
    imageUrl: ImageModel?,
    fallbackUrl: Drawable?,
    placeholder: Int?,
    circular: Boolean?
) {
    // Visibility changes only when circular is null or false; then an ImageView with no image is
    // hidden and any other case is shown, while circular true leaves visibility as it is.
    if (circular == null || circular == false) {
        if (imageUrl == null && view is ImageView) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    // The loader is initialized before each build, and the placeholder argument becomes the
    // request's error resource rather than its placeholder.
    ImageLoaderProvider.initialize()
    val imageLoader = ImageLoaderProvider.getImageLoader().build()
    val request = imageLoader.createRequest(imageUrl, view.getContext())
        .setPlaceholder(null)
    request.errorResId = placeholder
    request.show(view, null)
}

/** An image source (app.ImageSource) loads as the image model it is. */
public fun bindImage(view: View, image: app.ImageSource?, fallbackUrl: Drawable?, placeholder: Int?, circular: Boolean?) =
    bindImage(view, image as ImageModel?, fallbackUrl, placeholder, circular)

public fun bindVisibility(view: View, show: Boolean?) {
    // Only an explicit false hides the view; null counts as show.
    view.visibility = if (show != null && !show) View.GONE else View.VISIBLE
}

public fun bindText(view: TextView, str: MarkupSource?) {
    // MarkupText already holds its text, other markup is parsed, and a null source sets null text.
    val charSequence = if (str is MarkupText) {
        str.getText()
    } else {
        str?.let { MarkupParser.parser().parseMarkup(it) }
    }
    view.setText(charSequence)
}

/** Shows a text the server sent: its spanned form, or nothing for other kinds and null (o.YRangeBinding). */
public fun bindText(view: TextView, text: cardNumberValidNativeGet?) {
    view.setText((text as? isEmulator)?.spanned())
}
