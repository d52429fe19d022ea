/*
 * Hosts a bottom navigation bar built from the tabs of a TabsScreenModel and swaps child screen
 * fragments into one container as tabs are chosen. All tab changes go through handleAction. A
 * NavigateTabAction either reuses a page cached by tab index, shows a ScreenGroup it carries, or
 * loads one through a ScreenLoader dialog, optionally after a reflectively invoked verification
 * step. While a load runs, isNavigating parks the latest tab action in mSelectedScreen and
 * triggerAction parks other actions in pendingRequest, and both are replayed when loading ends.
 * Toolbar, event bus, messages, errors, results and parameter changes go to the current page, or
 * to the base class when there is none.
 */
package app

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import hr.telleza.android.ae.core.architecture.EventBus
import hr.telleza.android.jimba.mUCI.sk.R
import java.lang.reflect.Method
import kotlin.properties.Delegates
import org.koin.core.parameter.ParametersHolder
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel as convertNumberToDouble
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationItemView as getClassLoader
import com.google.android.material.bottomnavigation.BottomNavigationMenuView as findTypeParameters
import com.google.android.material.color.MaterialColors
import o.HiddenClasses
import o.ImageLoaderProvider
import o.MainApplication
import org.koin.android.ext.android.getKoin
import support.BaseScreenFragment as BaseFragment
import support.DevelopmentPlatform as ServiceProvider
import support.ToolbarItem

class TabNavigationFragment : BaseScreenFragment() {

    /**
     * The view model lives in this fragment's own ViewModelStore and is built by
     * NavigationViewModel.Factory with the screen as its only parameter. The lazy is
     * unsynchronized (NONE), so its first access must not race between threads.
     */
    val contentFactory: Lazy<convertNumberToDouble> = lazy(LazyThreadSafetyMode.NONE) {
        // The holder is built inside a lambda, so screen is read only when the factory asks for
        // parameters, not when this property is declared.
        val parametersProducer = {
            ParametersHolder(arrayOf<Any?>(screen).toMutableList())
        }
        val ownerProducer = { this }
        ViewModelProvider(
            ownerProducer().viewModelStore,
            NavigationViewModel.Factory(parametersProducer)
        )[NavigationViewModel::class.java] as convertNumberToDouble
    }

    /**
     * The cast holds because contentFactory only ever requests NavigationViewModel.
     */
    override val viewModel: ScreenViewModel
        get() = contentFactory.value as NavigationViewModel

    /**
     * Resolved from Koin on first use; createContentView initializes it with the context before
     * any tab icons are loaded.
     */
    private val dateParser by lazy {
        getKoin().get<Any>(DateParser::class, null, null) as DateParser
    }

    // Handler class is resolved at runtime and invoked reflectively
    private val verificationHandler by lazy {
        // The resolved instance is used only as the receiver of the cached reflective method call
        // in handleAction.
        getKoin().get<Any>(
            (HiddenClasses.resolve(
                Color.blue(0) + 1797,
                ExpandableListView.getPackedPositionType(0L).toChar(),
                29 - KeyEvent.keyCodeFromString("")
            ) as Class<*>).kotlin,
            null,
            null
        ) as Any
    }

    /**
     * pageCache maps a tab index to its page fragment, and pageTags maps the same index to the tag
     * the page was added under. showScreenGroup writes both together, and onScreensInvalidated
     * removes both together. The index can be -1 for a tab that is not in the model.
     */
    private val pageCache: MutableMap<Int, BaseFragment<*, *>> = HashMap()
    private val pageTags: MutableMap<Int, String> = HashMap()

    private val devPlatform by lazy {
        getKoin().get<Any>(ServiceProvider::class, null, null) as ServiceProvider
    }

    /**
     * Holds parameters collected from pages dropped by invalidation, keyed by tag. A load for a
     * matching tab id removes the entry, so it is replayed at most once.
     */
    private val pageContainer: MutableMap<String, List<ScreenParameter>> = LinkedHashMap()

    lateinit var navigationBar: TabNavigationBinding
    /**
     * Index of the shown tab in the model's tabs, or -1 when the shown group came from an action
     * that matches no model tab.
     */
    private var selectedItemIndex: Int = 0
    /**
     * True from the moment a load dialog is shown until onNavigationFinished. Tab actions arriving
     * meanwhile overwrite mSelectedScreen, so only the last one is replayed.
     */
    private var isNavigating: Boolean = false
    private var mSelectedScreen: NavigateTabAction? = null
    private var pendingTag: String? = null

    private var pendingRequest: ScreenAction? = null

    // Actions arriving while a tab is loading are held back until loading ends
    private var triggerAction: Boolean by Delegates.observable(false) { _, _, newValue ->
        if (!newValue) {
            // Only a change to false replays anything. The held action goes to whichever page is
            // current at that moment and is then cleared. handleAction overwrites pendingRequest,
            // so at most one action waits.
            val pending = pendingRequest
            if (pending != null) {
                currentMarker()?.handleAction(pending)
                pendingRequest = null
            }
        }
    }

    /**
     * Prefers the first visible cached page. Otherwise it takes the first entry of a HashMap,
     * whose iteration order is unspecified, so the fallback can be any cached page. Returns null
     * only when nothing is cached.
     */
    fun currentMarker(): BaseFragment<*, *>? {
        val visible = pageCache.entries
            .firstOrNull { it.value.isVisible }?.value
        return visible ?: pageCache.entries.firstOrNull()?.value
    }

    override fun eventBus(): EventBus = currentMarker()?.eventBus() ?: super.eventBus()

    override fun toolbarItems(): List<ToolbarItem> = currentMarker()?.toolbarItems() ?: super.toolbarItems()

    /**
     * False both when there is no current page and when the current page is not a
     * BaseScreenFragment.
     */
    override fun showsOwnToolbar(): Boolean {
        val current = currentMarker() as? BaseScreenFragment
        return current != null && current.showsOwnToolbar()
    }

    /**
     * Asks the screen factory which stored tags are invalidated and drops those pages and tags.
     * Each dropped page's parameters are saved under its tag so a later load can resend them. If
     * the selected tab was dropped, its model action is run again to rebuild it.
     */
    override fun onScreensInvalidated() {
        // The matching indexes are copied into a list first, so neither map is modified while
        // pageTags is being iterated.
        val removedIndexes = pageTags.entries.asSequence()
            .filter { services.screenFactory().isInvalidated(it.value) }
            .map { it.key }
            .toList()
        for (index in removedIndexes) {
            val page = pageCache.remove(index)
            if (page != null) {
                val tag = page.tag
                if (tag != null) {
                    pageContainer[tag] = page.viewModel.collectParameters()
                }
            }
            pageTags.remove(index)
        }
        if (removedIndexes.contains(selectedItemIndex)) {
            val screen = (screen as TabsScreenModel).tabs.getOrNull(selectedItemIndex)
            if (screen != null) handleAction(screen)
        }
    }

    override fun consumePendingAction() {
        @Suppress("UNCHECKED_CAST")
        val pendingActions = ScreenFactory.pendingActions() as MutableMap<String?, ScreenAction>
        // Pending actions are keyed by fragment tag. Removing with the current page's tag (null
        // when there is no page) consumes the matching action once.
        val screen = pendingActions.remove(currentMarker()?.tag)
        if (screen != null) handleAction(screen)
    }

    override fun createContentView(inflater: LayoutInflater, group: ViewGroup?): View {
        navigationBar = TabNavigationBinding.inflate(inflater, group)
        navigationBar.bottomNavigation.setOnItemSelectedListener {
            onMenuItemSelected(it)
        }
        // Clearing the bar's tint keeps each icon's own colours. The checked look comes from the
        // StateListDrawable built by createBadgedIcon.
        navigationBar.bottomNavigation.itemIconTintList = null

        val menu = navigationBar.bottomNavigation.menu

        // All setup needs a context. Without one, no menu items are added and no tab is selected.
        getContext()?.let { context ->
            dateParser.initialize(context)

            // Only when the initially selected tab is 0 is its action run directly here. Any other
            // initial tab is reached only through the selectedItemId assignment at the end of
            // setup.
            if ((screen as TabsScreenModel).tabs.isNotEmpty() &&
                (screen as TabsScreenModel).selectedTab == 0
            ) {
                handleAction((screen as TabsScreenModel).tabs[0])
            }

            (screen as TabsScreenModel).tabs.forEachIndexed { index, item ->
                val menuItem = menu.add(0, index, index, item.title)
                val icon = item.icon

                val badgeModel = icon as? BadgedImageModel
                // A badged icon needs an event bus target. When findEventBus yields none, the icon
                // falls through to the plain single-image path.
                val badgeTarget = if (badgeModel != null) findEventBus() else null

                if (badgeModel != null && badgeTarget != null) {
                    // The switcher keeps both loaded drawables. A pending flag means the condition
                    // asked for that icon before it had loaded, so the load callback applies it
                    // late and clears the flag.
                    val switcher = BadgeIconSwitcher(menuItem)

                    // The image loader provider is initialized again before each request built
                    // here.
                    ImageLoaderProvider.initialize()
                    ImageLoaderProvider.getImageLoader().build()
                        .createRequest(badgeModel.defaultImage, context)
                        .load(null) { result ->
                            val drawable = result.drawable
                            val badged = if (drawable != null) {
                                // A missing drawable leaves the switcher's slot null, and the
                                // pending icon is then never applied.
                                createBadgedIcon(context, drawable, (icon as BadgedImageModel).defaultImage)
                            } else {
                                null
                            }
                            switcher.defaultIcon = badged
                            if (switcher.defaultIconPending && badged != null) {
                                switcher.menuItem.icon = badged
                                switcher.defaultIconPending = false
                            }
                        }

                    ImageLoaderProvider.initialize()
                    ImageLoaderProvider.getImageLoader().build()
                        .createRequest(badgeModel.alternateImage, context)
                        .load(null) { result ->
                            val drawable = result.drawable
                            val badged = if (drawable != null) {
                                createBadgedIcon(context, drawable, (icon as BadgedImageModel).alternateImage)
                            } else {
                                null
                            }
                            switcher.alternateIcon = badged
                            if (switcher.alternateIconPending && badged != null) {
                                switcher.menuItem.icon = badged
                                switcher.alternateIconPending = false
                            }
                        }

                    // The binding observes the badge condition for the view's lifecycle, so the
                    // switcher stops receiving updates when the view is destroyed.
                    EventBusBinding(badgeTarget, badgeModel.condition)
                        .observe(viewLifecycleOwner, switcher)
                } else {
                    ImageLoaderProvider.initialize()
                    ImageLoaderProvider.getImageLoader().build()
                        .createRequest(icon, context)
                        .load(null) { result ->
                            val drawable = result.drawable
                            if (drawable != null) {
                                menuItem.icon = createBadgedIcon(context, drawable, icon)
                            }
                        }
                }
            }

            // Reaches into the bar's first child and each of its item views through casts. A
            // different view hierarchy would throw ClassCastException here.
            val groupMenuView = navigationBar.bottomNavigation.getChildAt(0) as findTypeParameters
            for (index in 0 until groupMenuView.childCount) {
                val itemView = groupMenuView.getChildAt(index) as getClassLoader
                styleLabel(itemView, R.id.navigation_bar_item_small_label_view)
                styleLabel(itemView, R.id.navigation_bar_item_large_label_view)
            }

            // Works because menu item ids equal tab indexes.
            navigationBar.bottomNavigation.selectedItemId = (screen as TabsScreenModel).selectedTab
        }

        return navigationBar.root
    }

    /**
     * From any later tab, Back goes to the first tab and is consumed. From the first tab it goes
     * to super. From index -1, the page cached at that index gets the first chance to consume
     * Back, and otherwise the first tab is shown.
     */
    override fun onBackPressed(): Boolean {
        if (selectedItemIndex < 0) {
            val completed = pageCache[selectedItemIndex] as? BaseScreenFragment
            if (completed == null || !completed.onBackPressed()) {
                showFirstTab(null)
            }
            return true
        } else if (selectedItemIndex > 0) {
            onMenuItemSelected(
                navigationBar.bottomNavigation.menu.getItem(0)
            )
            return true
        }
        return super.onBackPressed()
    }

    override fun handleAction(action: ScreenAction) {
        // Only tab navigation is handled in this branch. Every other action type goes to the
        // current page further down.
        if (action.type() == "ActionNavigateTab") {
            val tabAction = action as NavigateTabAction

            // During a load the action is only remembered, and onNavigationFinished replays the
            // last one remembered.
            if (isNavigating) {
                mSelectedScreen = tabAction
                return
            }

            val screens = (screen as TabsScreenModel).tabs
            // Finds the model tab with the same tabId. The result is -1 when the action is not one
            // of the model's tabs.
            val restoredIndex = screens.indexOfFirst {
                it is NavigateTabAction && it.tabId == tabAction.tabId
            }

            // If the carried group contains a screen with this tab id, the cached page is dropped.
            // The lookup below then misses and the carried group is shown fresh.
            if (restoredIndex >= 0) {
                val definitions = tabAction.screenGroup?.screens
                if (definitions != null) {
                    val match = definitions.firstOrNull { it.id == tabAction.tabId }
                    if (match != null) {
                        pageCache.remove(restoredIndex)
                    }
                }
            }

            // Without retainState the cache entry is always dropped, so each selection rebuilds
            // the page. For example, selecting tab 1 again either reloads it or shows its carried
            // group.
            if (!tabAction.retainState) {
                pageCache.remove(restoredIndex)
            }

            // Reuse path: a live cached page for this model tab is shown again instead of being
            // rebuilt.
            if (restoredIndex != -1 && pageCache.containsKey(restoredIndex) && pageCache[restoredIndex] != null) {
                selectedItemIndex = restoredIndex
                val page = pageCache[restoredIndex]
                val tag = pageTags[selectedItemIndex]
                (contentFactory.value as NavigationViewModel).activeScreenViewModel = page?.viewModel

                tabAction.parameters?.let {
                    screenArguments.parameters = it
                }

                // The first tab is shown by showFirstTab, which unhides the cached page rather
                // than adding it again.
                if (selectedItemIndex == 0) {
                    showFirstTab(tabAction)
                    return
                }

                // Cleanup hides every cached page and removes other child fragments before the
                // cached page is added back under its stored tag.
                cleanUpChildFragments()
                selectMenuItem(selectedItemIndex)

                if (selectedItemIndex == 0 && pendingTag == null) {
                    pendingTag = tag
                }

                if (page != null) {
                    addChildFragment(R.id.navigationContainer, page, tag)
                    // The follow-up action runs after the page is added but before onScreenShown
                    // and the accessibility announcement.
                    tabAction.followUpAction?.let { handleAction(it) }
                    val message = tabAction.announcement
                    page.onScreenShown()
                    if (message != null) {
                        page.view?.announceForAccessibility(message)
                    }
                    return
                }
            } else {
                // No group is carried, so one is loaded through a ScreenLoader dialog.
                if (tabAction.screenGroup == null) {
                    val application = activity?.application as MainApplication

                    // From here on, non-tab actions are held in pendingRequest until the load
                    // succeeds, fails or is cancelled.
                    triggerAction = true

                    val tocGroups: MutableList<ScreenParameter> = ArrayList()
                    val keysToPlay: MutableList<ScreenParameter> = ArrayList()

                    // keysToPlay collects, in order, the parameters saved at invalidation, the
                    // action's own parameters, and one resolved value per parameter key.
                    pageContainer.remove(tabAction.tabId)?.let { keysToPlay.addAll(it) }
                    tabAction.parameters?.let { keysToPlay.addAll(it) }
                    tabAction.parameterKeys?.forEach { key ->
                        val value = devPlatform.valueResolver().resolve(key, tabAction.parameters)
                        keysToPlay.add(ScreenParameter(key, value))
                    }

                    // With a verification request, both lists go to the reflectively called
                    // handler. Without one, tocGroups is just a copy of keysToPlay.
                    val verification = tabAction.verification
                    if (verification != null) {
                        val handler = verificationHandler
                        val hostActivity = activity as Activity?
                        try {
                            val args = arrayOf<Any?>(tocGroups, keysToPlay, verification, hostActivity)
                            // The Method is looked up once and then kept in
                            // HiddenClasses.methodCache under a fixed key.
                            var method = HiddenClasses.methodCache[-1368576437]
                            if (method == null) {
                                method = (HiddenClasses.resolve(
                                    KeyEvent.getModifierMetaStateMask().toByte() + 1798,
                                    (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                    View.resolveSize(0, 0) + 29
                                ) as Class<*>).getMethod(
                                    "MediaBrowserCompatCustomActionResultReceiver",
                                    List::class.java,
                                    List::class.java,
                                    VerificationRequest::class.java,
                                    Activity::class.java
                                )
                                HiddenClasses.methodCache[-1368576437] = method
                            }
                            (method as Method).invoke(handler, *args)
                        } catch (e: Throwable) {
                            // triggerAction is reset so held actions are not stuck. Method.invoke
                            // wraps exceptions thrown by the handler, so the wrapped cause is
                            // rethrown when there is one. isNavigating has not been set yet, so it
                            // needs no reset.
                            triggerAction = false
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    } else {
                        tocGroups.addAll(keysToPlay)
                    }

                    // An empty parameter list is sent as null.
                    val requestParameters = if (tocGroups.isEmpty()) null else tocGroups

                    isNavigating = true

                    val hasCurrentScreen = currentMarker() != null
                    val dialog = ScreenLoader.create(
                        hasCurrentScreen,
                        SyncRequests.create(application, tabAction.tabId, requestParameters)
                    ) { group: ScreenGroup ->
                        selectedItemIndex = restoredIndex
                        Handler(Looper.getMainLooper()).post {
                            showScreenGroup(group, tabAction.parameters, tabAction.announcement)
                            triggerAction = false
                        }
                        tabAction.followUpAction?.let { handleAction(it) }
                        onNavigationFinished()
                    }
                    // Cancel and error both clear the two flags. An error is also passed to the
                    // activity if it implements ScreenLoadingDialog.ErrorListener.
                    dialog.onCancel = {
                        triggerAction = false
                        onNavigationFinished()
                    }
                    dialog.onError = { error: LoadResult.Failure ->
                        triggerAction = false
                        (activity as? ScreenLoadingDialog.ErrorListener)?.onLoadingError(error)
                        onNavigationFinished()
                    }
                    dialog.show(childFragmentManager)
                    return
                }

                // A carried group is shown immediately, with no dialog.
                selectedItemIndex = restoredIndex

                val group = tabAction.screenGroup
                if (group != null) {
                    showScreenGroup(group, tabAction.parameters, tabAction.announcement)
                    tabAction.followUpAction?.let { handleAction(it) }
                    // For a model tab the used group is removed from the action, so the next
                    // selection takes the cache or load path instead.
                    if (restoredIndex != -1) tabAction.screenGroup = null
                }
            }
            return
        }

        // Non-tab actions go to the current page, or to super when no page exists. During a load
        // they are parked until triggerAction drops.
        if (currentMarker() != null) {
            if (triggerAction) {
                pendingRequest = action
                return
            }
            currentMarker()?.handleAction(action)
        } else {
            super.handleAction(action)
        }
    }

    override fun dispatchResult(p0: String, p1: List<Any?>?) {
        // Results are silently dropped when no page is cached.
        currentMarker()?.dispatchResult(p0, p1)
    }

    /**
     * Labels are limited to one line and ellipsized at the end. A missing label view, or one that
     * is not a TextView, is ignored.
     */
    private fun styleLabel(p0: getClassLoader, p1: Int) {
        (p0.findViewById<View>(p1) as? TextView)?.let {
            it.ellipsize = TextUtils.TruncateAt.END
            it.isSingleLine = false
            it.setLines(1)
        }
    }

    /**
     * Always returns false, so the bar never checks the item itself. Checking is done by
     * selectMenuItem once a page is shown. Reselecting a checked tab does nothing unless it is a
     * NavigateTabAction without retainState, which is then rebuilt.
     */
    private fun onMenuItemSelected(p0: MenuItem): Boolean {
        val tab = (screen as TabsScreenModel).tabs[p0.itemId]
        if (p0.isChecked) {
            val tabAction = tab as? NavigateTabAction
            if (tabAction == null || tabAction.retainState) {
                return false
            }
        }
        handleAction(tab)
        return false
    }

    /**
     * Shows only the first screen of the group, and an empty or null list does nothing. The caller
     * must set selectedItemIndex first, because the new page and its tag are cached under that
     * index.
     */
    private fun showScreenGroup(
        group: ScreenGroup,
        keysToPlay: List<ScreenParameter>?,
        message: String?
    ) {
        val groups = group.screens ?: emptyList()

        if (groups.isEmpty()) {
            return
        }

        val groupId = groups[0]

        if (keysToPlay != null) {
            screenArguments.parameters = keysToPlay
        }

        // A fragment already using this screen's id is removed first, so two fragments never share
        // the tag.
        childFragmentManager.findFragmentByTag(groupId.id)?.let {
            removeChildFragment(it)
        }

        cleanUpChildFragments()

        // The page is created with the whole group and position 0.
        val newPage = services.screenFactory().create(
            groupId,
            ScreenArguments(group, 0),
            requireContext()
        )
        pageCache[selectedItemIndex] = newPage
        pageTags[selectedItemIndex] = groupId.id
        selectMenuItem(selectedItemIndex)
        addChildFragment(R.id.navigationContainer, newPage, groupId.id)

        newPage.onScreenShown()
        if (message != null) {
            newPage.view?.announceForAccessibility(message)
        }

        (contentFactory.value as NavigationViewModel).activeScreenViewModel = newPage.viewModel
    }

    // Removes child fragments that belong to no cached page and hides the cached pages
    private fun cleanUpChildFragments() {
        val fragments = childFragmentManager.fragments
        for (fragment in fragments) {
            // A fragment is kept only if its screen id matches a page cached at a non-negative
            // index. A page cached at -1 is not protected, although it is still hidden below.
            val openIds = pageCache.filter { it.key >= 0 }
                .map { it.value.screenDefinition().id }
            if (openIds.any { it == (fragment as? BaseFragment<*, *>)?.screenDefinition()?.id }) {
                continue
            }
            removeChildFragment(fragment)
        }

        for (entry in pageCache) {
            hideChildFragment(entry.value)
        }
    }

    /**
     * If tab 0 has never been built (no stored tag), its model action is run to build it.
     * Otherwise the cached page is shown again and announced. Afterwards the follow-ups of the
     * given action and of tab 0 both run, the latter only when the two are different objects.
     */
    private fun showFirstTab(p0: ScreenAction?) {
        val p1 = (screen as TabsScreenModel).tabs.getOrNull(0)
        cleanUpChildFragments()
        selectMenuItem(0)
        selectedItemIndex = 0

        if (pageTags[0] == null) {
            p1?.let { handleAction(it) }
        } else {
            val page = pageCache[selectedItemIndex]

            (contentFactory.value as NavigationViewModel).activeScreenViewModel = page?.viewModel

            if (page != null) {
                showChildFragment(page)

                val announcement = (p0 as? NavigateTabAction)?.announcement

                page.onScreenShown()

                if (announcement != null) {
                    page.view?.announceForAccessibility(announcement)
                }
            }
        }

        if (p0 is NavigateTabAction) p0.followUpAction?.let { handleAction(it) }
        if (p0 != p1 && p1 is NavigateTabAction) p1.followUpAction?.let { handleAction(it) }
    }

    /**
     * -1 clears every check. Any other value checks the item whose id is that index, and an
     * unknown id is ignored.
     */
    private fun selectMenuItem(p0: Int) {
        if (p0 != -1) {
            setCurrentItem(p0)
        } else {
            clearMenuSelection()
        }
    }

    private fun setCurrentItem(index: Int) {
        navigationBar.bottomNavigation.menu
            .findItem(index)
            ?.isChecked = true
    }

    private fun clearMenuSelection() {
        navigationBar.bottomNavigation.menu.run {
            // Exclusive checking is switched off so every item can be unchecked, then switched
            // back on.
            setGroupCheckable(0, true, false)
            for (i in 0 until size()) {
                getItem(i).isChecked = false
            }
            setGroupCheckable(0, true, true)
        }
    }

    override fun showMessage(p0: ScreenMessage) {
        val current = currentMarker() as? BaseScreenFragment
        // Messages go to the current page when it is a BaseScreenFragment, otherwise to this
        // fragment's base implementation.
        if (current != null) current.showMessage(p0) else super.showMessage(p0)
    }

    override fun showError(p0: ScreenError) {
        val current = currentMarker() as? BaseScreenFragment
        if (current != null) current.showError(p0) else super.showError(p0)
    }

    override fun onParameterChanged(p0: ScreenParameter): Boolean {
        val current = currentMarker() as? BaseScreenFragment
        // The current page decides whether it consumed the parameter change. super decides only
        // when there is no such page.
        return if (current != null) current.onParameterChanged(p0) else super.onParameterChanged(p0)
    }

    /**
     * Returns a StateListDrawable whose checked state uses a variant and whose other states use
     * the base drawable. Without a notification badge filter, the variant is a copy tinted with
     * R.color.review_title. With one, the variant is the icon recoloured by the theme colour
     * except inside a transparent circle at its top right. If the copy fails or has no positive
     * size, the checked state gets null.
     */
    private fun createBadgedIcon(context: Context, baseDrawable: Drawable, image: ImageModel?): Drawable {
        val stateList = StateListDrawable()
        val checkedState = intArrayOf(android.R.attr.state_checked)

        val badge = (image?.filters
            ?.firstOrNull { it.typeName() == "ImgFilterNotificationBadge" } as? ImgFilterNotificationBadge)?.badge

        val checkedDrawable: Drawable?
        if (badge != null) {
            Color.parseColor(badge.color)
            // The overlay colour is read from the theme through MaterialColors and is 0 if it
            // cannot be resolved.
            val overlayColor = MaterialColors.getColor(context, 2130968906, 0)
            val dotRadius = context.resources.displayMetrics.density * 6.0f
            val copy = baseDrawable.mutableCopy(context)
            checkedDrawable = if (copy != null) {
                // Circle geometry: at density 2, dotRadius is 12px. A 48px-wide icon then gives a
                // centre of (36, 12) and a cut radius of 13.
                val centerX = baseDrawable.intrinsicWidth - dotRadius
                val holeRadius = 1.0f + dotRadius
                val width = copy.intrinsicWidth
                val height = copy.intrinsicHeight
                val bitmap = if (width > 0 && height > 0) {
                    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                        val canvas = Canvas(this)

                        val baseBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        Canvas(baseBitmap).run {
                            copy.setBounds(0, 0, width, height)
                            copy.draw(this)
                        }

                        val dotBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        Canvas(dotBitmap).run {
                            // The layer is filled with the overlay colour, and CLEAR then punches
                            // the circle out to full transparency.
                            drawColor(overlayColor)
                            val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                            clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                            drawCircle(centerX, dotRadius, holeRadius, clearPaint)
                        }

                        canvas.drawBitmap(baseBitmap, 0f, 0f, null)

                        val overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                        // SRC_ATOP paints the layer only where the icon is already opaque, so the
                        // icon takes the overlay colour except inside the circle.
                        overlayPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
                        canvas.drawBitmap(dotBitmap, 0f, 0f, overlayPaint)
                    }
                } else {
                    null
                }
                if (bitmap != null) BitmapDrawable(context.resources, bitmap) else null
            } else {
                null
            }
        } else {
            checkedDrawable = baseDrawable.mutableCopy(context)?.apply {
                setTint(ContextCompat.getColor(context, R.color.review_title))
            }
        }

        // Order matters: a StateListDrawable uses the first matching state, and the empty state
        // matches everything, so it must come last.
        stateList.addState(checkedState, checkedDrawable)
        stateList.addState(IntArray(0), baseDrawable)
        return stateList
    }

    /**
     * The flag drops at once, but the replay is posted so the loader callback that called this
     * finishes first. The stored action is cleared after the replay.
     */
    private fun onNavigationFinished() {
        isNavigating = false
        Handler(Looper.getMainLooper()).post {
            val selected = mSelectedScreen
            if (selected != null) {
                handleAction(selected)
            }
            mSelectedScreen = null
        }
    }

    companion object {
        /**
         * screen and screenArguments are set directly on the new instance. createContentView and
         * handleAction read screen as a TabsScreenModel.
         */
        fun newInstance(screen: TabsScreenModel, arguments: ScreenArguments): TabNavigationFragment {
            val fragment = TabNavigationFragment()
            fragment.screen = screen
            fragment.screenArguments = arguments
            return fragment
        }
    }
}
