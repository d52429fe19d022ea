package support

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.microblink.library.R

open class ToolbarActionView(
    context: Context,
    item: ToolbarItem,
    actionHandler: ToolbarActionHandler
) : BaseImageView(context) {

  init {
    val size = resources.getDimensionPixelSize(R.dimen.toolbar_overflow_size)
    background = ThemeUtils.getThemeDrawable(context, R.attr.actionBarItemBackground)
    // A square of toolbar_overflow_size pixels on each side.
    layoutParams = ViewGroup.LayoutParams(size, size)
    scaleType = ImageView.ScaleType.CENTER
    setOnClickListener { actionHandler.onAction(item.data) }

    // Without an icon the view stays empty but still reacts to clicks.
    item.data.icon?.let { icon ->
      ServiceLocator.initialize()
      (ServiceLocator.imageLoaderProvider().value as ImageLoaderProvider).imageLoader()
          .load(icon, this.context)
          .subscribe(null) { loaded ->
            setImageDrawable(loaded.drawable)

            icon.contentDescription?.let { contentDescription = it }
          }
    }
  }
}
