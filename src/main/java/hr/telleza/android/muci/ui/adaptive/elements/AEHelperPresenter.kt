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
import hr.telleza.android.muci.R
import support.DefaultPagerWrapper
import support.FocusBackgroundListener
import support.HelperBinding
import support.HelperItem
import support.HelperItemBinding
import support.HelperModel
import support.PresenterHost
import support.ViewListAdapter
import support.ViewStyling

class AEHelperPresenter(
    parent: PresenterHost,
    model: HelperModel,
    container: ViewGroup
) : AEAbstractPresenter<HelperModel>(parent, model, container) {
    @JvmField
    val binding: HelperBinding =
        HelperBinding.inflate(LayoutInflater.from(parent.getContext()), container)
    @JvmField
    val adapter = ViewListAdapter<ItemView>()

    /**
     * One pager page per helper item. The binding gets this view so the layout can reach it.
     */
    inner class ItemView(context: Context, @JvmField val surname: HelperItem) : LinearLayout(context) {
        @JvmField
        val itemBinding: HelperItemBinding =
            HelperItemBinding.inflate(LayoutInflater.from(context), this)

        init {
            itemBinding.setItemView(this)
            ViewStyling.applySelectableBackground(itemBinding.frame, R.attr.aeColorCore07)
            itemBinding.frame.setOnFocusChangeListener(FocusBackgroundListener())
            itemBinding.input.setOnFocusChangeListener { v, hasFocus ->
                // Scroll the focused input into view
                if (hasFocus) {
                    parent.requestChildRectangleOnScreen(v, Rect(0, 0, v.width, v.height), false)
                }
            }
        }
    }

    override fun viewBinding(): ViewDataBinding {
        return binding
    }

    override fun onStart() {
        super.onStart()
        // Without a context, no pages are built.
        val context = host.getContext() ?: return

        model.items.forEach { surname ->
            val view = ItemView(context, surname)
            adapter.views.add(view)
            adapter.notifyDataSetChanged()
        }

        val padding = context.resources.getDimensionPixelSize(R.dimen.muci_helper_container_field_padding)

        with(binding) {
            pager.adapter = adapter
            ViewStyling.applySelectableBackground(pager)
            pager.setPaddingRelative(padding, 0, padding, 0)
            pager.pageMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                6.0f,
                context.resources.displayMetrics
            ).toInt()
            // Keeps every page alive, so an input's focus and text are not lost when its page
            // scrolls off screen.
            pager.offscreenPageLimit = adapter.count
            indicator.setViewPagerWrapper(DefaultPagerWrapper(pager))
            // The indicator is hidden for zero or one item.
            indicator.visibility = if (model.items.size < 2) View.GONE else View.VISIBLE

            // Top and bottom padding reuse the pager's side padding. The bottom call reads the top
            // value set here, so both can apply.
            if (model.addTopPadding) {
                container.setPadding(
                    container.paddingLeft,
                    padding,
                    container.paddingRight,
                    container.paddingBottom
                )
            }

            if (model.addBottomPadding) {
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
     * Runs once. It unregisters on the first global layout and requests one more layout pass, so
     * the pager is measured again once its pages are attached.
     */
    class LayoutRequester(private val view: View) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            view.requestLayout()
        }
    }
}
