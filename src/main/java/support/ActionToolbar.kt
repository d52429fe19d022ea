package support

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import common.KeyboardUtils
import o.ImageLoaderProvider
import o.ImageRes
import o.MarkupParser
import o.MarkupSource
import com.microblink.library.R
import java.util.Locale

/**
 * Toolbar that builds its navigation button, start views and menu actions from [ToolbarData].
 * Nothing is built until an [actionHandler] is set.
 *
 * @param HANDLER_TYPE handler that is called when the user clicks one of the toolbar's actions.
 */
open class ActionToolbar<HANDLER_TYPE : ToolbarActionHandler> : Toolbar {
  private var toolbarData: ToolbarData? = null

  /**
   * The action handler supports views that might react to the user interaction.
   * Setting it rebuilds the toolbar from the last [ToolbarData].
   */
  var actionHandler: HANDLER_TYPE? = null
    set(actionHandler) {
      // Rebuilds only when data was already given, so setting the handler first and the data later
      // also works.
      field = actionHandler
      toolbarData?.let {
        setToolbarData(it)
      }
    }

  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  fun setToolbarData(data: ToolbarData?) {
    toolbarData = data

    // Without a handler the data is only stored; the views are built once actionHandler is set.
    actionHandler?.run {
      // A rebuild first drops the start views and menu items of the previous build.
      (childCount - 1 downTo 0).filter { getChildAt(it) is ToolbarActionView }.forEach(::removeViewAt)
      menu.clear()
      data?.firstItems?.let { setActionsStart(it) }
      data?.secondItems?.let { setActionsEnd(it) }
    }
  }

  fun setActionsStart(items: List<ToolbarItem>) {
    items.forEachIndexed { i, action ->
      val text = action.data.text?.takeIf { it.isNotBlank() }
      // Only the first action is checked for one of the two back-arrow resource names.
      val backIconId = when (i) {
        0 -> (action.data.icon as? ImageRes)
            ?.let { it.name }
            ?.takeIf { it == "ic_navigation_back_black" || it == "ic_back_arrow" }
        else -> null
      }
      // The first action becomes the navigation button when it is a back arrow or has a text.
      if (i == 0 && (backIconId != null || text != null)) {
        // The handler is read at click time, so a handler set later still receives the action.
        setNavigationOnClickListener {
          actionHandler?.onAction(action.data)
          KeyboardUtils.hideKeyboard(context, it)
        }

        // The image loader provider is only looked up after ImageLoaderProvider.initialize().
        ImageLoaderProvider.initialize()
        ImageLoaderProvider.getImageLoader().build()
            .createRequest(action.data.icon, context)
            .load(null) { loaded ->
              ActionIconDrawable(context, loaded.drawable, text = text).apply {
                data = action.data
                // Color.parseColor throws IllegalArgumentException for a color string it cannot
                // parse.
                action.data.color?.let { setColor(Color.parseColor(it)) }
                hasText = text != null
                refresh()
              }.also {
                navigationIcon = it
              }

              action.data.icon?.contentDescription?.let {
                navigationContentDescription = it
              }
            }
      } else {
        actionHandler
            ?.let {
              createActionView(it, action)
                  .run(::addView)
            }
      }
    }
  }

  fun setActionsEnd(items: List<ToolbarItem>) {
    inflateMenu(R.menu.empty_menu)

    items.forEach { action ->

      val label = action.data.text
          ?.takeIf { it.isNotBlank() }
          ?.let { text ->
            SpannableString(text.uppercase(Locale.getDefault())).apply {
              action.data.color?.let {
                // The color span covers the whole upper-cased label.
                setSpan(ForegroundColorSpan(Color.parseColor(it)), 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
              }
            }
          }

      // A null label adds an item without a title; its icon view is set below.
      val item = menu.add(label)

      // Actions without a text are shown as an icon view.
      if (label == null) {
        // Without a handler the untitled item gets no action view.
        actionHandler?.let {
          item.actionView = createActionView(it, action)
        }
      }
      item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
      item.setOnMenuItemClickListener {
        actionHandler?.onAction(action.data)

        // Returning true marks the click as handled.
        true
      }
    }
  }

  fun setTitle(titleRes: MarkupSource) {
    title = MarkupParser.parser()
        .parseMarkup(titleRes)
  }

  /**
   * Subclasses can override this to supply their own view type for the same handler.
   */
  protected open fun createActionView(
      handler: HANDLER_TYPE,
      item: ToolbarItem
  ): ToolbarActionView {
    return ToolbarActionView(context, item, handler)
  }

  companion object
}
