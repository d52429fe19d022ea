/*
 * Presents a tab group as a tab bar over a pager, with one page built for each configured tab. The
 * constructor inflates one of two layouts according to the tab style, and initialize then builds
 * every tab, its content presenter and its pager page, and wires up selection. Selecting a tab
 * moves the pager and runs any deferred content on that page. Events on the "SET" bus channel
 * either select a tab, when named by the group id, or retitle one, when named by a tab id.
 * tabViews maps tab positions to content presenters, so onTabSelected depends on initialize having
 * filled it.
 */
package hr.telleza.android.muci.ui.adaptive.elements.groups

import androidx.databinding.DataBindingUtil
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TextView as TabTitleView
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import androidx.core.widget.NestedScrollView as ScrollWrapperLayout
import androidx.viewpager2.widget.ViewPager2 as PagerView
import app.AEFragment as AdaptiveFragment
import app.AEGroupTabs as TabsGroupConfig
import app.AEModel as ScrollingElement
import app.AEPresenter as ElementPresenter
import app.AEReorderableList as ScrollingContainerConfig
import app.ElementViewFactory as PresenterFactory
import app.GroupTab as TabConfig
import app.ListModel as ScrollingListConfig
import com.google.android.material.tabs.TabLayout as TabBar
import hr.telleza.android.muci.R
import org.koin.core.component.KoinComponent as DependencyComponent
import org.koin.core.component.KoinScopeComponent as ScopedDependencyComponent
import org.koin.core.annotation.KoinInternalApi
import org.koin.mp.KoinPlatformTools
import support.DeferredPresenter
import support.ElementLookup
import support.ScrollableContent
import support.StyledTabsGroupBinding
import support.TabTitleBinding
import support.TabsGroupBinding

/**
 * Presenter of a group whose elements are shown as tabs over a pager.
 *
 * Extends base class:
 * @see [AEGroupAbstractPresenter]
 *
 * Implement interfaces:
 * @see [TabBar.SelectionListener]
 * @see [ScrollableContent]
 *
 * */

class AEGroupTabsPresenter(
    private val host: AdaptiveFragment,
    private val config: TabsGroupConfig,
    parent: ViewGroup

) : AEGroupAbstractPresenter<TabsGroupConfig>(host, config, parent),
    TabBar.OnTabSelectedListener, ScrollableContent, DependencyComponent {

    /**
     * Assigned once in init; its concrete type is one of the two generated bindings that
     * viewPager() and tabLayout() cast to.
     */
    private val binding: ViewDataBinding

    // tab index -> presenter of the tab's content
    private val tabViews: MutableMap<Int, ElementPresenter> =
            HashMap(config.tabs.size)

    /**
     * Resolved on first access, which happens inside initialize's tab loop; it comes from this
     * component's own scope when it has one, otherwise from the Koin root scope.
     */
    @OptIn(KoinInternalApi::class)
    private val presenterFactory: Lazy<PresenterFactory> =
        lazy(KoinPlatformTools.defaultLazyMode()) {
            val component: DependencyComponent = this
            (if (component is ScopedDependencyComponent) component.scope
            else component.getKoin().scopeRegistry.rootScope)
                .get(PresenterFactory::class, null, null)
        }
    /** The pager's page list: it takes the group's background and layout (the tabs' pages are no children of the group model). */
    override val groupView: ViewGroup
        get() = viewPager().getChildAt(0) as ViewGroup

    init {
        // Style 0 uses the plain tab layout; every other style value, including 1 and 2, uses the
        // vertical-tabs layout.
        val layoutResId = if (config.tabStyle == 0) {
            R.layout.ae_group_tabs
        } else {
            R.layout.ae_group_vertical_tabs
        }
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(host.context),
            layoutResId,
            parent,
            false
        )
    }

    override fun provideBinding(): ViewDataBinding = binding

    /**
     * Tries the plain binding first, then casts to the styled one; a binding of neither type makes
     * the second cast throw.
     */
    private fun viewPager(): PagerView =
            ((binding as? TabsGroupBinding)?.pager
                    ?: (binding as StyledTabsGroupBinding).pager) as PagerView

    private fun tabLayout(): TabBar =
            ((binding as? TabsGroupBinding)?.tabBar as? TabBar)
                    ?: (binding as StyledTabsGroupBinding).tabBar

    override fun initialize() {
        super.initialize()

        val viewState = config
        val startTabIndex = viewState.selectedIndex

        // Holds one page view per tab, in tab order, so page index and tab position stay aligned.
        val pagerAdapter = ViewListPagerAdapter<View>()

        viewState.tabs.forEachIndexed { index, it ->
            val tab = createTab(it)
            // Only styles 1 and 2 get a custom title view; style 0 keeps the tab's plain text. For
            // style 1, tab 0 gets start gravity and later tabs get end gravity, because any
            // non-zero index counts as end; style 2 always passes 0, so every title is
            // start-aligned.
            when (config.tabStyle) {
                1 -> {
                    tab.customView = createTabTitleView(
                        it.title,
                        index
                    )
                }
                2 -> {
                    tab.customView = createTabTitleView(
                        it.title,
                        0
                    )
                }
            }
            val tabLayout = tabLayout()
            // Appends at the end, and passes true for the selected flag only while the bar is
            // still empty, so only the first tab starts selected.
            tabLayout.addTab(tab, tabLayout.tabCount,
                tabLayout.tabCount == 0)

            if (config.tabs.size == 1) {
                tabLayout().setTabMode(0)
            }

            val tabContentLayout = LinearLayout(host.context).apply {
                orientation = LinearLayout.VERTICAL
            }

            // Each tab's content is created under its own vertical LinearLayout, which becomes the
            // page body.
            val formPresenter = presenterFactory.value
            val formView = formPresenter.createView(
                host,
                it.content,
                tabContentLayout
            )
            // Registered with the base group's element list as well as in tabViews, keyed by tab
            // index.
            elements.add(formView)

            formView.initialize()

            tabViews[index] = formView

            // The collapsing header's app bar (o.CollapsingHeaderFragment, out of the build) is no AEFragment's.
            val tabBarLayout: ViewGroup? = null
            // A deferred presenter that supplies a caption view gets it placed above its content
            // and is executed at once; without a caption, execution waits until its tab is
            // selected.
            if (formView is DeferredPresenter) {
                val caption = formView.createCaptionView(tabBarLayout)
                if (caption != null) {
                    tabContentLayout.addView(caption)
                    formView.execute()
                }
            }

            tabContentLayout.addView(formView.view)
            // wrap the page in a scroll container unless some child content scrolls by itself
            val pageContentParent = if (
                ElementLookup.findPresenter(formView, ScrollableContent::class.java) { it.isScrollable() } == null) {
                ScrollWrapperLayout(host.requireContext()).apply {
                    this.addView(tabContentLayout)
                }
            } else {
                tabContentLayout
            }

            pagerAdapter.views.add(pageContentParent)
            // Notifying once per added page is harmless here, because the adapter is attached to
            // the pager only after the loop.
            pagerAdapter.notifyDataSetChanged()
        }

        // wait for layout
        val tabLayoutView = tabLayout() as View
        tabLayoutView.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first, so the measuring below runs on the first layout pass only.
                tabLayoutView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // add an end margin to tabs whose title nearly fills the tab width
                val viewState = config
                val tl = tabLayoutView as TabBar
                val tabCount = tl.tabCount
                // Example: a bar 1000 px wide with 4 tabs gives 250 px per tab; a title measuring
                // 230 px gives a ratio of 0.92, which is above 0.90, so that tab gets an 8dp end
                // margin. Tabs without a TextView custom view (style 0) measure as -1, so they
                // never get the margin.
                val tabWidth = tl.measuredWidth / tabCount
                for (i in 0..tabCount - 1) {
                    val tab: TabBar.Tab? = tl.getTabAt(i)
                    tab?.let {
                        val tabName =
                                viewState.tabs[i].title
                        val textView = (it.customView as? TextView)
                        val textSize = textView?.paint?.measureText(tabName, 0, tabName.length) ?: -1f
                        val textSizeRatio = textSize / tabWidth
                        if (textSizeRatio > 0.90) {
                            val lp = tab.view.layoutParams as? ViewGroup.MarginLayoutParams
                            lp?.setMargins(0, 0, host.requireContext().resources.getDimension(
                                R.dimen.dp_8).toInt(), 0)
                            tab.view.requestLayout()
                        }
                    }
                }
            }
        })

        viewPager().setAdapter(pagerAdapter)
        // Subscribes under the group id, so "SET" events named by config.id reach the first branch
        // of onEvent.
        host.eventBus
            .channel("SET")
            .subscribe(host, this, config.id)
        // addOnTabSelectedListener does not register the same listener twice if initialize runs again.
        tabLayout().addOnTabSelectedListener(this)

        // Index 0 (or below) falls back to the first tab. Its
        // handler is called directly rather than through selectTab; the last argument at addTab
        // was true only for that first tab.
        if (startTabIndex > 0) {
            // selectTab dispatches to the listener registered just above, so onTabSelected runs
            // for the start tab.
            tabLayout().selectTab(tabLayout().getTabAt(startTabIndex), true)
        } else {
            // The listener was added after the tabs, so the first tab's selection at addTab never
            // reached onTabSelected; calling it here runs the action, moves the pager and executes
            // deferred content.
            tabLayout().getTabAt(0)?.let {
                onTabSelected(it)
            }
        }
    }

    /**
     * The gravity argument is a flag: 0 means start-aligned, and any other value means
     * end-aligned.
     */
    private fun createTabTitleView(title: String, gravity: Int): TabTitleView {
        val layout = TabTitleBinding.inflate(LayoutInflater.from(host.requireContext()))
        layout.titleView.text = title
        layout.titleView.gravity = if (gravity == 0) {
            Gravity.START or Gravity.CENTER_VERTICAL
        } else {
            Gravity.END or Gravity.CENTER_VERTICAL
        }
        return layout.titleView
    }

    override fun onTabSelected(tab: TabBar.Tab) {
        val pageIndex = tab.position
        // Guards against positions with no configured tab; out-of-range positions do nothing at
        // all.
        if (pageIndex in 0 until config.tabs.size) {
            val content = config.tabs[pageIndex]
            content.action?.let {
                host.doAction(it)
            }

            // Jumps without a smooth scroll, so intermediate pages are not scrolled through.
            viewPager().setCurrentItem(pageIndex, false)

            // start to execute only when it is visible
            if (tabViews.containsKey(pageIndex)) {
                // Runs every time the tab is selected, not only on the first selection, so a
                // deferred presenter's execute is reached again on each visit.
                when (val pageView = tabViews[pageIndex]!!) {
                    is DeferredPresenter -> pageView.execute()
                }
            }
            // The selected state on the custom title view lets its layout style the active tab;
            // onTabUnselected clears it.
            tab.customView?.let { it.isSelected = true }
        }
    }

    override fun onTabUnselected(tab: TabBar.Tab) {
        tab.customView?.let {
            it.isSelected = false
        }
    }

    override fun onEvent(busName: String, eventName: String, eventData: String?) {
        super.onEvent(busName, eventName, eventData)
        when (busName) {
            "SET" -> {
                when (eventName) {
                    (config.id) -> {
                        // event for this group: select the tab whose id is the event data
                        val sendingTabIndex = config.tabs.indexOfFirst {
                            it.id == eventData
                        }
                        tabLayout().getTabAt(sendingTabIndex)?.let {
                            val tabMediator = it.parent
                                ?: throw IllegalArgumentException("Tab not attached to a TabLayout")
                            // Passing true for the second argument (updateIndicator) moves the
                            // indicator too, and this listener receives the selection through
                            // onTabSelected.
                            tabMediator.selectTab(it, true)
                        }
                    }
                    else -> {
                        // Reached for tab-id event names, which createTab subscribed; an unmatched
                        // name gives -1, and the safe call on tab skips the update when getTabAt
                        // returns no tab.
                        val sendingPageIndex =config.tabs.indexOfFirst {
                            it.id == eventName
                        }
                        // event for a tab: the event data is its new title
                        val tab = tabLayout().getTabAt(sendingPageIndex)
                        tab?.setText(eventData)
                    }
                }
            }
        }
    }

    /**
     * The first lookup's result is kept only if it is a ScrollingElement; otherwise the container
     * lookup is tried. The method returns true when either lookup yields one.
     */
    override fun isScrollable(): Boolean {
        // true when the group contains an element of one of these types
        val idb = ElementLookup.findElement(
            config,
            ScrollingListConfig::class.java
        )?.let {
            (it as? ScrollingElement)
        } ?: ElementLookup.findElement(
            config,
            ScrollingContainerConfig::class.java
        ) as? ScrollingElement
        return idb?.let { true } ?: false
    }


    override fun onTabReselected(tab: TabBar.Tab) {
        // nothing to do when the selected tab is tapped again
    }

    /**
     * Each tab also subscribes under its own id, so a "SET" event named by a tab id can retitle
     * that tab through onEvent.
     */
    private fun createTab(tabContent: TabConfig): TabBar.Tab = tabLayout().newTab().apply {
        this.setText(tabContent.title)
        host.eventBus
            .channel("SET")
            .subscribe(host, this@AEGroupTabsPresenter, tabContent.id)
    }

}
