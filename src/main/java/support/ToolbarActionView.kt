/*
 * Square image button for one toolbar action: it takes its size from a dimension, uses the theme's
 * action bar item background, and passes the item's data to the handler on click. The icon is set
 * from the image loader's callback, and initialize() is called before the loader is fetched.
 */
package support

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import o.ImageLoaderProvider
import o.getThemeDrawable
import com.microblink.library.R

open class ToolbarActionView(
    context: Context,
    item: ToolbarItem,
    actionHandler: ToolbarActionHandler
) : AppCompatImageView(context) {

  init {
    val size = resources.getDimensionPixelSize(R.dimen.toolbar_overflow_size)
    background = context.getThemeDrawable(R.attr.actionBarItemBackground)
    layoutParams = ViewGroup.LayoutParams(size, size)
    scaleType = ImageView.ScaleType.CENTER
    setOnClickListener { actionHandler.onAction(item.data) }

    // Without an icon the view stays empty but still handles clicks.
    item.data.icon?.let { icon ->
      ImageLoaderProvider.initialize()
      ImageLoaderProvider.getImageLoader().build()
          .createRequest(icon, this.context)
          .load(null) { loaded ->
            setImageDrawable(loaded.drawable)

            icon.contentDescription?.let { contentDescription = it }
          }
    }
  }
}
