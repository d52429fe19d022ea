package shared

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import support.AEGroupModel

/*
 * The picker API of the pager pickers (AEProductPickerPresenter, AEAccountPickerPresenter): a ViewPager whose
 * pages are views made for the picker's items.
 */

typealias PagerView = ViewPager

/** A picker element's pages: each a view shown for one item. */
class PageBinder<VIEW, ITEM> : ArrayList<ViewPagerController.Page<VIEW, ITEM>>()

/** The pager of a ViewPager picker. */
class ViewPagerController<VIEW : View, ITEM>(@JvmField val viewPager: ViewPager) :
    PickerPager<ViewPageAdapter<VIEW, ITEM>, ITEM, VIEW, Unit, Unit> {

    override fun setAdapter(adapter: ViewPageAdapter<VIEW, ITEM>) {
        viewPager.adapter = adapter
    }

    override fun setCurrentItem(index: Int) = viewPager.setCurrentItem(index)

    override fun currentItem(): Int = if (viewPager.adapter?.count ?: 0 > 0) viewPager.currentItem else -1

    override fun setItemLimit(limit: Int) {
        viewPager.offscreenPageLimit = limit
    }

    override fun setListener(listener: PickerPager.Listener) {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
                listener.onPageScrolled(position, positionOffset)

            override fun onPageSelected(position: Int) = listener.onPageSelected(position)

            override fun onPageScrollStateChanged(state: Int) = listener.onPageScrollStateChanged(state)
        })
    }

    /** One page: the view shown for an item. */
    class Page<VIEW, ITEM>(@JvmField val view: VIEW, @JvmField val item: ITEM)
}

/** The ViewPager adapter of a picker: it shows the views of its pages. */
class ViewPageAdapter<VIEW : View, ITEM>(private val pages: PageBinder<VIEW, ITEM>) : PagerAdapter(), PickerAdapter<ITEM, VIEW> {
    fun setPages(list: List<ViewPagerController.Page<VIEW, ITEM>>) {
        pages.clear()
        pages.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount() = pages.size

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        pages[position].view.also { (it.parent as? ViewGroup)?.removeView(it); container.addView(it) }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) = container.removeView(`object` as View)

    // Pages are views that move when an item is removed: let the pager look each one up again.
    override fun getItemPosition(`object`: Any) = pages.indexOfFirst { it.view === `object` }.takeIf { it >= 0 } ?: POSITION_NONE

    override fun onItemRemoved(index: Int) {
        pages.removeAt(index)
        notifyDataSetChanged()
    }
}

/** Pages slide plainly (it clears what another transformer set). */
class DefaultPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.scaleX = 1f
        page.scaleY = 1f
        page.translationZ = 0f
    }
}

/** The pages beside the shown one shrink and go under it, so neighbours overlap it. */
class OverlapPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val scale = 1f - 0.1f * Math.min(1f, Math.abs(position))
        page.scaleX = scale
        page.scaleY = scale
        page.translationZ = -Math.abs(position)
    }
}

/** The product picker's item: an element (its first child tells the layout) and a caption. */
typealias ProductOption = support.SimplePickerItem
typealias AdaptiveElement = AEGroupModel
typealias CardElement = response.PromoCard
typealias ProductPickerModel = app.AEProductPicker
typealias ElementHost = app.AEFragment
typealias ProductInfoView = o.PageIndicatorView
typealias ProductPickerBinding = o.AccountPickerBinding
typealias ProductPickerItemBinding = common.SimplePickerItemBinding
