/*
 * Builds a page whose header collapses inside a coordinator layout with an app bar. Config-driven
 * promo, search bar and call-to-action presenters are created in createContentView, then
 * initialized and reloaded in initContent and refreshData, and fed data in onDataReceived. App bar
 * offset and focus changes broadcast title visibility on the "MAIN" channel, expand or collapse
 * the app bar and reapply the selected header background. A pre-draw listener flips the pinned
 * header's scroll flag, and the sticky header and pinned search bar container are moved in and out
 * of the hierarchy as data arrives. The view-tree listeners added in createContentView are removed
 * in onDestroyView.
 */
package o

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout

import app.AEPresenter
import app.EventListener
import common.findInstanceMatching
import o.ViewExtensions.isFullyExpanded
import support.DrawResult

import java.lang.ref.WeakReference
import java.util.LinkedList

import kotlin.jvm.internal.Ref
import kotlin.math.abs

class CollapsingHeaderFragment : BasePageFragment(), EventListener, AppBarLayout.OnOffsetChangedListener {
    lateinit var binding: CollapsingHeaderBinding
    private var topPromoComponent: AEPresenter? = null
    /**
     * True after "show" was broadcast from onOffsetChanged, so "show" goes out once per crossing
     * of the threshold while the hide broadcast repeats on every offset below it.
     */
    private var titleShown = false
    private var bottomPromoComponent: AEPresenter? = null
    private var ctaComponent: AEPresenter? = null
    /**
     * Starts as the first configured background, is replaced by matching selection events, and is
     * reapplied on every app bar offset change.
     */
    private var selectedBackground: HeaderBackground? = null
    /**
     * Kept so onDestroyView can remove the same instance it registered.
     */
    private var focusChangeListener: ViewTreeObserver.OnGlobalFocusChangeListener? = null

    /**
     * NONE skips synchronization, so the first read must happen on one thread;
     * SessionViewModelLazy resolves a CollapsingHeaderViewModel through Koin.
     */
    var viewModel = lazy(LazyThreadSafetyMode.NONE, SessionViewModelLazy(this))

    override fun pageViewModel(): ViewModel = viewModel.value as CollapsingHeaderViewModel

    /**
     * Holds the fragment weakly so a view tree observer that outlives the fragment does not keep
     * it in memory.
     */
    private class PreDrawListener(fragment: CollapsingHeaderFragment) : ViewTreeObserver.OnPreDrawListener {
        private val fragmentRef: WeakReference<CollapsingHeaderFragment> = WeakReference(fragment)

        override fun onPreDraw(): Boolean {
            val fragment = fragmentRef.get() ?: return true
            val rootHeight = fragment.binding.coordinator.height
            // Before the first layout the coordinator height is 0, so the check waits for a later
            // pass rather than comparing against nothing.
            if (rootHeight <= 0) {
                return true
            }

            val searchBarHeight = fragment.searchBarComponent?.view?.let { contentHeight(it) } ?: 0
            val appBarHeight = fragment.binding.appbarLayout.height

            val layoutParams = fragment.binding.pinnedHeader.layoutParams
            if (layoutParams is AppBarLayout.LayoutParams) {
                val scrollFlags = layoutParams.scrollFlags
                // The lowest scroll flag bit is cleared when everything fits on screen and no sticky header is shown
                val wantedScrollBit = if (searchBarHeight + appBarHeight < rootHeight && !fragment.hasStickyHeader) 0 else 1
                // Bit 1 is AppBarLayout's SCROLL_FLAG_SCROLL; for example flags 3 with wanted bit
                // 0 give bitChange -1 and new flags 2, while flags 3 with wanted bit 1 give 0 and
                // nothing changes.
                val bitChange = wantedScrollBit - (scrollFlags and 1)

                if (bitChange != 0) {
                    layoutParams.scrollFlags = scrollFlags + bitChange

                    fragment.binding.pinnedHeader.requestLayout()
                    // Cancelling this draw lets the relayout with the new flags happen first; on
                    // the next pass the bit already matches and drawing proceeds.
                    return false
                }
            }
            return true
        }
    }

    /**
     * Lazy so the same listener instance is added in createContentView and removed in
     * onDestroyView.
     */
    private val preDrawListener = lazy { PreDrawListener(this) }

    /**
     * Only the two promos are added to the base list; the CTA presenter is initialized and
     * reloaded directly by this class.
     */
    override fun components(): List<AEPresenter> {
        val l = super.components().toMutableList()
        topPromoComponent?.let { l.add(it) }
        bottomPromoComponent?.let { l.add(it) }
        return l
    }

    override fun onDestroyView() {
        binding.coordinator.viewTreeObserver
                .removeOnPreDrawListener(preDrawListener.value)
        focusChangeListener?.let { binding.root.viewTreeObserver.removeOnGlobalFocusChangeListener(it) }
        focusChangeListener = null

        super.onDestroyView()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = CollapsingHeaderBinding.inflate(inflater, container)
        binding.setFragment(this)
        focusChangeListener = FocusChangeListener(this)
        binding.root.viewTreeObserver.addOnGlobalFocusChangeListener(focusChangeListener)

        (pageConfig as CollapsingHeaderConfig).refreshAction?.let { refreshAction ->
            binding.pullToRefresh.setOnRefreshListener {
                // The refresh indicator is cleared right after the action is dispatched, without
                // waiting for any result.
                doAction(refreshAction)
                binding.pullToRefresh.isRefreshing = false
            }
        }

        (pageConfig as CollapsingHeaderConfig).topPromo?.let { topPromoModel ->
                viewFactory.createView(this, topPromoModel, binding.header).also {
                    topPromoComponent = it
                    (viewModel.value as CollapsingHeaderViewModel).topPromoState = it.isVisible()

                    topPromoComponent?.let { topPromo ->
                        binding.header.addView(topPromo.view)
                        // The offset listener is registered only when a top promo exists, because
                        // onOffsetChanged measures against the top promo's view height.
                        binding.appbarLayout.addOnOffsetChangedListener(this)
                    }
                }
            }

        (pageConfig as CollapsingHeaderConfig).bottomPromo?.let { bottomPromoModel ->
                viewFactory.createView(this, bottomPromoModel, binding.pinnedHeader).also {
                    bottomPromoComponent = it
                    (viewModel.value as CollapsingHeaderViewModel).bottomPromoState = it.isVisible()

                    binding.pinnedHeader.addView(bottomPromoComponent?.view)
                }
            }

        // Inject Search Bar
        val searchBarRef = Ref.ObjectRef<View?>()
        (pageConfig as CollapsingHeaderConfig).searchBar?.let { searchBarModel ->
            attachSearchBar(viewFactory.createView(this, searchBarModel, binding.coordinator))
            // ScrollingViewBehavior places the search bar below the app bar and lets its scrolling
            // drive the app bar's collapse.
            val layoutParams = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutParams.behavior = AppBarLayout.ScrollingViewBehavior(context, null)

            searchBarRef.element = viewOf(searchBarComponent)
            searchBarRef.element?.layoutParams = layoutParams

            // Inserted ahead of the coordinator's last two existing children, so those keep
            // drawing above it.
            binding.coordinator.addView(searchBarRef.element, binding.coordinator.childCount - 2)

            // Without a bottom promo, title switching moves from app bar offsets to a scroll
            // listener, attached only when the coordinator's first child is a NestedScrollView.
            if ((pageConfig as CollapsingHeaderConfig).bottomPromo == null) {
                binding.appbarLayout.removeOnOffsetChangedListener(this)
                val scrollingChild = binding.coordinator.getChildAt(0)
                (scrollingChild as? NestedScrollView)?.setOnScrollChangeListener(core.ScreenScrollListener(this))
            }
        }

        // Inject CTA
        (pageConfig as CollapsingHeaderConfig).topCta?.let { topCTAModel ->
            viewFactory.createView(this, topCTAModel, binding.pinnedFooter).also {
                ctaComponent = it
                (viewModel.value as CollapsingHeaderViewModel).ctaState = it.isVisible()
                binding.pinnedFooter.addView(ctaComponent?.view)

                val ctaContainer: View = binding.pinnedFooter
                // searchBarRef was filled by the search bar block above, so the padding listener
                // can pad the search bar by the CTA container's height; without a search bar the
                // ref stays empty and no padding is set.
                ctaContainer.viewTreeObserver.addOnGlobalLayoutListener(
                        GlobalLayoutPaddingListener(ctaContainer, searchBarRef))
            }
        }


        // Registered after all header parts are added, so its first check sees the final children.
        binding.coordinator.viewTreeObserver.addOnPreDrawListener(
                preDrawListener.value)

        return binding.root
    }

    override fun initContent(savedState: Bundle?) {
        // With no refresh action pull-to-refresh stays off; onOffsetChanged applies the same
        // condition again on every offset.
        if ((pageConfig as CollapsingHeaderConfig).refreshAction == null) {
            binding.pullToRefresh.isEnabled = false
        }

        (pageConfig as CollapsingHeaderConfig).backgroundSelectionKey?.let { selectionKey ->
            eventBus.channel("MAIN").subscribe(this, this, selectionKey)
        }

        // Promo and CTA presenters are initialized before the base class content so later reloads
        // find them ready.
        topPromoComponent?.initialize()
        bottomPromoComponent?.initialize()
        ctaComponent?.initialize()

        super.initContent(savedState)

        searchBarComponent?.let { it.findInstanceMatching(StickyHeaderProvider::class.java) { true }?.let { presenter ->
                val stickyHeader = presenter.stickyHeaderView(binding.appbarLayout)
                // addView throws when a view already has a parent, so the sticky header is added
                // only while detached.
                if (stickyHeader != null && (stickyHeader.parent == null)) {
                    binding.appbarLayout.addView(stickyHeader)
                }
            } }

        (pageConfig as CollapsingHeaderConfig).backgrounds?.let {
            // An empty list leaves selectedBackground null, and applyBackground then does nothing.
            if (it.isNotEmpty()) {
                selectedBackground = (pageConfig as CollapsingHeaderConfig).backgrounds?.first()
                applyBackground(selectedBackground)
            }
        }

        // Null keys reload every reloadable presenter without a key filter.
        refreshComponents(null)
    }

    override fun refreshData(userAnswers: Array<out String?>?) {
        super.refreshData(userAnswers)

        refreshComponents(userAnswers)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, dy: Int) {
        // AppBarLayout offsets run from 0 when expanded to negative when collapsed; with a top
        // promo 200 high, offset -250 shows the title and -150 hides it.
        if (abs(dy) > topPromoComponent?.view?.height!!) {
            if (!titleShown) {
                eventBus.channel(
                        "MAIN").broadcast("SHOW_TITLE_KEY", "show", null)

                titleShown = true
            }
        } else {
            eventBus.channel("MAIN").broadcast(
                    "SHOW_TITLE_KEY", null, null)

            titleShown = false
        }

        // The offset is 0 only when the app bar is fully expanded, so refresh is possible only
        // then and only with a configured action.
        binding.pullToRefresh.isEnabled =
                (pageConfig as CollapsingHeaderConfig).refreshAction != null
                && dy >= 0


        applyBackground(selectedBackground)
    }

    override fun onEvent(section: String, key: String, value: String?) {
        if (section == "MAIN") {
            // Only the configured selection key with a non-null value counts; an unknown value
            // leaves the current background in place.
            if (key == (pageConfig as CollapsingHeaderConfig).backgroundSelectionKey && value != null) {
                (pageConfig as CollapsingHeaderConfig).backgrounds?.find {
                    it.key == value
                }?.let {
                    selectedBackground = it
                    applyBackground(it)
                }
            }
        }
    }

    override fun onDataReceived(bundleKey: String, responses: List<Any?>?) {
        super.onDataReceived(bundleKey, responses)

        (ctaComponent as? DataConsumer)?.consume(bundleKey, responses)

        (topPromoComponent as? DataConsumer)?.consume(bundleKey, responses)

        // The header view the search bar's presenter currently wants in the app bar, or null when
        // none is provided.
        val stickyHeader = searchBarComponent?.let { it.findInstanceMatching(StickyHeaderProvider::class.java) { true }?.let { presenter ->
            presenter.stickyHeaderView(binding.appbarLayout)
        } }

        // Breadth-first search for a sticky header already placed inside the app bar
        var existingStickyHeader: View? = null
        // Breadth-first walk from the app bar; children that are not ViewGroups are queued but
        // skipped when polled, and the walk stops at the first StickyHeaderView found.
        val queue = LinkedList<View>()
        queue.add(binding.appbarLayout)
        search@ while (queue.size > 0) {
            val group = queue.poll() as? ViewGroup ?: continue
            for (child in group.children) {
                if (child is StickyHeaderView) {
                    existingStickyHeader = child
                    break@search
                }
                queue.add(child)
            }
        }

        // hasStickyHeader is read by the pre-draw listener to keep the pinned header scrollable
        // while a sticky header is shown.
        hasStickyHeader = if (stickyHeader != null) {
            // A different header already in the app bar is removed before the wanted one is moved
            // in, so at most one found header remains.
            if (existingStickyHeader != stickyHeader) {
                existingStickyHeader?.let { binding.appbarLayout.removeView(it) }
                ViewExtensions.reparentView(binding.appbarLayout, stickyHeader)
            }
            true
        } else {
            existingStickyHeader?.let { binding.appbarLayout.removeView(it) }
            false
        }

        // Moving into pinned mode wraps the search bar view in a new container placed in the
        // coordinator; moving out puts the container's first child back into the coordinator with
        // fresh scrolling params.
        val isPinned = shouldPinSearchBar()
        if (isPinned && pinnedContainer() == null) {
            searchBarComponent?.view?.let { searchBarModelView ->
                val _searchBarPinnedView = createPinnedContainer()
                val layoutParams = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                layoutParams.behavior = AppBarLayout.ScrollingViewBehavior(context, null)
                _searchBarPinnedView.layoutParams = layoutParams

                binding.coordinator.addView(_searchBarPinnedView)

                setPinnedContainer(_searchBarPinnedView)

                pinnedContainer()?.let { ViewExtensions.reparentView(it, searchBarModelView) }
            }

        } else if (!isPinned && pinnedContainer() != null) {
            pinnedContainer()?.getChildAt(0)?.let { searchBarModelView ->
                binding.coordinator.removeView(pinnedContainer())

                ViewExtensions.reparentView(binding.coordinator, searchBarModelView)

                val params = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                params.behavior = AppBarLayout.ScrollingViewBehavior(context, null)
                searchBarModelView.layoutParams = params
            }

            // The container reference is cleared even when the container had no child to move
            // back.
            setPinnedContainer(null)
        }
    }

    private fun applyBackground(background: HeaderBackground?) {

        background?.let {
            when (val descriptor = it.descriptor) {
                is ColorBackground -> {
                    // For "#3366CC" the hash is dropped, 0x3366CC is parsed and OR-ed with
                    // 0xFF000000, giving the opaque colour 0xFF3366CC.
                    descriptor.colorHex.replace("#", "").toInt(16).or(0xFF000000.toInt()).let { color ->
                        binding.header.setBackgroundColor(color)
                        binding.pinnedHeader.setBackgroundColor(color)
                    }
                }

                else -> context?.let { mContext ->
                    ImageLoaderProvider.initialize()
                    ImageLoaderProvider.getImageLoader().build().createRequest(descriptor, mContext)
                            .load(null) { image: DrawResult ->
                                binding.header.background = image.drawable
                                binding.pinnedHeader.background = image.drawable
                            }
                }
            }
        }
    }

    /**
     * Each presenter that implements ReloadableComponent reloads with the flag true and the given
     * keys; others are skipped.
     */
    private fun refreshComponents(keys: Array<out String?>?) {
        (topPromoComponent as? ReloadableComponent)?.reload(
                true, keys)

        (bottomPromoComponent as? ReloadableComponent)?.reload(
                true, keys)

        (ctaComponent as? ReloadableComponent)?.reload(
                true, keys)
    }

    override fun handleFocusEvent(event: FocusEvent) {
        // A screen-top event scrolls the first RecyclerView child to position 0 and expands the
        // app bar; without such a child nothing happens and the event is not passed up.
        if (event.type == "focusType/screenTop") {
            binding.coordinator.children.find { child -> child is RecyclerView }?.let { recyclerView ->
                (recyclerView as RecyclerView).scrollToPosition(0)
                binding.appbarLayout.setExpanded(true)
            }
        } else {
            super.handleFocusEvent(event)
        }
    }

   companion object {

       fun newInstance(config: CollapsingHeaderConfig, status: PageStatus) =
               CollapsingHeaderFragment().apply {
                   pageConfig = config
                   pageStatus = status
               }

       @JvmStatic
       fun onScrollContainerScrolled(fragment: CollapsingHeaderFragment, scrollContainer: NestedScrollView, scrollY: Int) {
           val topPromoHeight = fragment.topPromoComponent?.view?.height ?: -1
           if (scrollY > topPromoHeight) {
               fragment.eventBus.channel("MAIN").broadcast("SHOW_TITLE_KEY", "show", null)
               return
           }
           fragment.eventBus.channel("MAIN").broadcast("SHOW_TITLE_KEY", null, null)
       }

       @JvmStatic
       fun onGlobalFocusChanged(fragment: CollapsingHeaderFragment, view: View?) {
           // A focused HeaderFocusView re-expands a partly collapsed app bar and skips the
           // visibility check below.
           if (view is HeaderFocusView) {
               if (!fragment.binding.appbarLayout.isFullyExpanded()) {
                   fragment.binding.appbarLayout.setExpanded(true)
                   return
               }
           }

           val rect = Rect()
           view?.getGlobalVisibleRect(rect)
           val parent = view?.parent as? View
           if (parent != null) {
               val parentRect = Rect()
               parent.getGlobalVisibleRect(parentRect)
               // Collapse the app bar when the focused view is not fully visible in its parent
               if (!parentRect.contains(rect)) {
                   if (fragment.binding.appbarLayout.isFullyExpanded()) {
                       fragment.binding.appbarLayout.setExpanded(false)
                   }
               }
           }
       }

       @JvmStatic
       fun contentHeight(view: View): Int {
           return if (view is RecyclerView) {
               view.children.sumBy { it.height }
           } else
               view.height
       }
    }
}
