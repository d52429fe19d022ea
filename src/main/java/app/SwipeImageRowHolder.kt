/*
 * Binds a list row that combines a swipeable panel, a strip of image tiles and a footer. bind
 * sizes the spacer, reuses the container's ImageViews for the item's children, passes the panel to
 * the controller and applies title colors. A tile tap and a matching toggle event both change the
 * panel's open state, and create inflates the row's layout without attaching it to the parent.
 */
package app

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.SwipeRowBinding as ItemBinding
import com.microblink.library.R

class SwipeImageRowHolder(
    context: Context?,
    protected val itemBinding: ItemBinding,
    val actions: ItemActions,
    private val controller: PanelController
) : BaseBindingHolder(context, itemBinding, null), ToggleListener {
    override fun binding() = itemBinding

    override fun bind(item: ItemBase?, pos: Int) {
        val data = item as ItemData?
        super.bind(item, pos)

        data?.key?.let {
            actions.tracker().screen("MAIN").record(actions, this, it)
        }

        // Spacer width depends on whether a title or an action is shown
        val mar = context?.let {
            when {
                // A title takes precedence: an item with both a title and an action gets 40dp, not
                // 48dp.
                data?.title != null -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40F, it.resources.displayMetrics).toInt()
                data?.action != null -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48F, it.resources.displayMetrics).toInt()
                else -> 0
            }
        }
        // A null context leaves mar null, so the spacer falls back to zero width.
        itemBinding.spacer.layoutParams.width = mar ?: 0

        // Rows are reused, so every tile is hidden first; tiles beyond this item's child count
        // stay GONE.
        if (itemBinding.itemsContainer.childCount != 0) {
            for (i in 0 until itemBinding.itemsContainer.childCount) {
                itemBinding.itemsContainer.getChildAt(i).visibility = View.GONE
            }
        }

        ViewHelper.resetView(itemBinding.divider)
        data?.children?.let { children ->
            children.forEachIndexed { index, childItem ->
                val view = itemBinding.itemsContainer.getChildAt(index) as ImageView
                view.visibility = View.VISIBLE
                childItem.color?.let { view.setBackgroundColor(Color.parseColor(it)) }
                view.foreground = context?.let { ThemeDrawables.getThemeDrawable(it, R.attr.selectableItemBackground) }
                ImageBinder.bindImage(view, childItem.image, null, null, false)
                view.setOnClickListener { onItemClicked(childItem) }
            }

            // Passes -1 when the holder has no recycler view.
            controller.bind(itemBinding.panel, recyclerView?.indexOf(this) ?: -1)
        }

        (boundItem as ItemData?)?.let {
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse.
            it.titleColor?.let { itemBinding.titleView.setTextColor(Color.parseColor(it)) }
            it.backgroundColor?.let {
                (itemBinding.titleView.background as? GradientDrawable)?.setColor(Color.parseColor(it))
            }
        }
        itemBinding.footer.apply(data?.title, data?.title?.text, data?.title?.hint, data?.action?.label)
    }

    private fun onItemClicked(item: ChildItem) {
        actions.dismiss(item)
        itemBinding.panel.setIsOpen(false, true)
    }

    override fun onValueChanged(id: String, key: String, value: String?) {
        if (key == (boundItem as ItemData?)?.key) {
            // Without an explicit value, the state is derived from the handle's position
            val isOpen = value?.toBoolean() ?: (itemBinding.panel.handle?.translationX == 0F)
            itemBinding.panel.setIsOpen(isOpen, true)
            // Runs only after setIsOpen, so the controller sees the new state.
            controller.refresh(itemBinding.panel)
        }
    }

    companion object {
        fun create(context: Context?, viewGroup: ViewGroup, actions: ItemActions, controller: PanelController) =
            SwipeImageRowHolder(
                context = context,
                itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.element_le_swipe_actions, viewGroup, false),
                actions = actions,
                controller = controller
            )
    }
}
