/*
 * Shows the helper's pages as a swipeable pager with a page indicator. onInitialized builds one
 * ItemView per model page and adds it to a ViewListAdapter. It then attaches the adapter to the
 * pager and sets spacing, plus optional top or bottom padding on the container. Each ItemView
 * inflates its item layout into itself and scrolls its input into view on focus. A one-shot global
 * layout listener then asks the pager for one more layout pass.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import androidx.databinding.DataBindingUtil
import app.AEFragment
import app.AEHelper
import hr.telleza.android.muci.R
import o.ViewExtensions.applyRipple
import support.HelperBinding
import support.HelperItemBinding
import support.HelperPage
import support.ViewListAdapter

class AEHelperPresenter(
    parent: AEFragment,
    model: AEHelper,
    container: ViewGroup
) : AEAbstractPresenter<AEHelper>(parent, model, container) {
    @JvmField
    val binding: HelperBinding =
        HelperBinding.inflate(LayoutInflater.from(parent.context), container)
    @JvmField
    val adapter = ViewListAdapter<ItemView>()

    inner class ItemView(context: Context, @JvmField val surname: HelperPage) : LinearLayout(context) {
        @JvmField
        val itemBinding: HelperItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_helper_picker_item, this, true)

        init {
            itemBinding.setItemView(this)
            // Touch feedback, and the frame shows as selected while it has focus.
            itemBinding.frame.applyRipple(R.attr.aeColorCore07, withFocusListener = true)
            itemBinding.input.setOnFocusChangeListener { v, hasFocus ->
                // Scroll the focused input into view
                if (hasFocus) {
                    // Here parent resolves to this LinearLayout's own parent view, since the
                    // presenter's parent is only a constructor parameter and not a property.
                    parent.requestChildRectangleOnScreen(v, Rect(0, 0, v.width, v.height), false)
                }
            }
        }
    }

    override fun provideBinding(): ViewDataBinding {
        return binding
    }

    override fun onInitialized() {
        super.onInitialized()
        // Without a context nothing is built, and the pager is left without an adapter.
        val context = fragment.context ?: return

        model.pages.forEach { surname ->
            val view = ItemView(context, surname)
            adapter.views.add(view)
            adapter.notifyDataSetChanged()
        }

        val padding = context.resources.getDimensionPixelSize(R.dimen.muci_helper_container_field_padding)

        with(binding) {
            pager.adapter = adapter
            pager.applyRipple()
            pager.setPaddingRelative(padding, 0, padding, 0)
            // The 6dp margin is converted to pixels, for example 12 px at a display density of 2.
            pager.pageMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                6.0f,
                context.resources.displayMetrics
            ).toInt()
            // Keeps every page alive off screen; with 3 pages the limit is 3, so no page is torn
            // down while swiping.
            pager.offscreenPageLimit = adapter.count
            pagerIndicator.setupWithViewPager(pager)
            // The indicator shows only when there are at least two pages.
            pagerIndicator.visibility = if (model.pages.size < 2) View.GONE else View.VISIBLE

            // firstFlag adds top padding and secondFlag adds bottom padding, both the same size as
            // the pager's side padding, and both can apply at once.
            if (model.firstFlag) {
                container.setPadding(
                    container.paddingLeft,
                    padding,
                    container.paddingRight,
                    container.paddingBottom
                )
            }

            if (model.secondFlag) {
                container.setPadding(
                    container.paddingLeft,
                    container.paddingTop,
                    container.paddingRight,
                    padding
                )
            }
        }

        binding.pager.run {
            viewTreeObserver.addOnGlobalLayoutListener(LayoutRequester(this))
        }
    }

    /**
     * Removes itself on the first global layout before requesting layout, so it triggers exactly
     * one extra layout pass rather than one after every layout.
     */
    class LayoutRequester(private val view: View) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            view.requestLayout()
        }
    }

    /** A helper page's views as o.AppBarFocusListener reads them: its binding shows the focus indicator. */
    class ViewHolder(@JvmField val binding: HelperItemBinding)

    /** An item of the helper list that o.HelperItemBinding binds (used only as a type). */
    class HelperItem
}
