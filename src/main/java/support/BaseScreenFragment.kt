package support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.BaseFragment
import app.ResultEntry
import o.ImageLoaderProvider
import o.ScreenHeaderModel
import org.koin.android.ext.android.getKoin
import hr.telleza.android.ae.core.architecture.EventBus
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import hr.telleza.android.ae.core.elementsvm.decorators.AEDecoratorView
import hr.telleza.android.ae.core.elementsvm.groups.AEGroupAbstractView

abstract class BaseScreenFragment<MODEL : ScreenModel, VIEW_MODEL : ScreenViewModel<MODEL>> :
    BaseFragment(),
    ComponentHost,
    PlatformProvider {

    abstract val viewModel: VIEW_MODEL

    abstract val model: MODEL

    final override fun resIdFor(key: String): Int = platform.state.resIdFor(key)

    abstract override val state: ScreenState

    final override val platform: DevelopmentPlatform by lazy {
        getKoin().get(DevelopmentPlatform::class, null, null)
    }

    protected val appData: AppData by lazy {
        getKoin().get(AppData::class, null, null)
    }

    /** The header a screen with swipeable headers shows (its binding, o.MainContentBinding, reads it). */
    var headerModel: ScreenHeaderModel? = null

    private var isInitialized = false

    private var currentComponent: UiComponent? = null

    fun setComponent(component: UiComponent?) {
        currentComponent = component
        // Passing null also clears the view model's handler.
        viewModel.handler = component?.handler
    }

    protected var initOnCreate: Boolean = false

    /** Called from onCreate with [initOnCreate]: a screen that sets it starts its content there. */
    protected open fun initialize(onCreate: Boolean) {}

    protected open fun components(): List<UiComponent> {
        return currentComponent?.let { listOf(it) } ?: emptyList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initOnCreate must be set before onCreate runs to have any effect.
        initialize(initOnCreate)
    }

    override val eventBus: EventBus
        get() = viewModel.eventBus

    open fun eventBus(): EventBus = eventBus

    open fun toolbarItems(): List<ToolbarItem> = emptyList()

    /** A screen action sent to this screen (app.TabNavigationFragment hands its page the actions it gets). */
    open fun handleAction(action: app.ScreenAction) {
        action.action?.invoke()
    }

    open fun dispatchResult(key: String, values: List<Any?>?) {}

    /** The screen this fragment shows, by its id. */
    open fun screenDefinition(): app.ScreenDefinition = app.ScreenDefinition(model.screenId, model as? ScreenSpec)

    final override fun items(): List<ViewItem> {
        return viewModel.items()
    }

    abstract override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = createContentView(
            inflater = inflater,
            container = container
        )

        // Only a component set before view creation is bound, and it is bound before initContent
        // runs.
        currentComponent?.onBind()

        initContent(savedInstanceState)

        // Skipped when there is no info or no context because the fragment is not attached.
        model.info?.let { info ->
            context?.let { context ->
                ImageLoaderProvider.initialize()
                ImageLoaderProvider.getImageLoader().build()
                    .createRequest(info, context)
                    .load(view) { renderResult ->
                        renderResult.drawable?.let {
                            view.background = it
                        }
                    }
            }
        }

        state.info.item?.let { item ->
            isInitialized = if (isInitialized) {
                // Resolves the app data
                appData
                true
            } else {
                // The flag is restored under the same key written in onSaveInstanceState, so the
                // two keys must stay identical or the startup item is sent again after recreation.
                savedInstanceState?.getBoolean("startuActionDone", false) == true
            }

            // Notify only if it's first launch of the screen
            if (state.launchCount == 0 && !isInitialized) {
                notifyItem(item)
                isInitialized = true
            }
        }

        eventBus
            .channel("SCREEN_LIFECYCLE")
            .broadcast("SCREEN_INITIALIZED", "true", null)
        return view
    }

    abstract fun initContent(savedInstanceState: Bundle?)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("startuActionDone", isInitialized)
    }

    override fun onDestroy() {
        // The component and the view model's handler are cleared when the screen is destroyed.
        setComponent(null)
        super.onDestroy()
    }

    open fun onScreenShown() {

        // Show item if is permission granted
        showItemIfGranted()

        // A pending item is sent before the registry item. Removing the registry entry means it is
        // delivered at most once.
        removeCurrentItem()

        eventBus
            .channel("SCREEN_LIFECYCLE")
            .broadcast("SCREEN_SHOWN", "true", null)
    }

    protected open fun removeCurrentItem() {
        val currentScreenItem = ScreenRegistry
            .items
            .remove(model.screenId)

        currentScreenItem?.let(::notifyItem)
    }

    /**
     * Shows the pending item if the screen's permission is granted
     */
    protected open fun showItemIfGranted() {
        // Check if pending item should be shown (permission is granted)
        if (platform.permissions.isGranted(model.screenId)) {
            state.pendingItem?.let {
                // Throws ClassCastException if the pending item is not a ScreenItem.
                notifyItem(it as ScreenItem)
            }
        }
    }

    final override fun hasPermission(key: String): Boolean = platform
        .permissions
        .isGranted(key)

    /**
     * Notifies components on a permission result.
     */
    override fun onPermissionsResult(permissions: Array<out String>) {
        val component = currentComponent

        if (component is NamedElement) {
            component.applyFlags(true, *permissions)
        }
    }

    final override fun findComponent(key: String): UiComponent? {
        // The search is depth-first and returns the first match in list order.
        components().forEach { component ->
            findIn(key = key, component = component)?.let { return it }
        }

        return null
    }

    private fun findIn(key: String, component: UiComponent): UiComponent? {
        if (component is NamedElement) {
            // Decorators never match by name, so the search goes on into the wrapped component and
            // returns that instead.
            if (component.name == key && component !is AEDecoratorPresenter<*> &&
                component !is AEDecoratorView<*, *>
            ) {
                return component
            }
        }

        if (component is AEGroupAbstractPresenter<*>) {
            return findIn(key, component.elements)
        }

        if (component is AEGroupAbstractView<*, *>) {
            return findIn(key, component.renderers)
        }

        if (component is AEDecoratorPresenter<*>) {
            return findIn(key, component.delegate)
        }

        if (component is AEDecoratorView<*, *>) {
            return findIn(key, component.presenter)
        }

        return null
    }

    private fun findIn(key: String, components: List<UiComponent>): UiComponent? {
        components.forEach { component ->
            findIn(key, component)?.let { return it }
        }

        return null
    }

    /**
     * Handles external results.
     * Checks if declared components can handle results and notifies them.
     */
    protected open fun handleResult(key: String, result: List<ResultEntry>) {
        // Stops at the first handler that returns true, so later handlers are not asked.
        components().takeIf { it.isNotEmpty() }?.firstOrNull { component ->
            component is ResultHandler && component.handle(key, result)
        }
    }

    /**
     * Handles exceptions raised for this screen.
     *
     * @return - false if exception is not handled, otherwise true
     */
    protected open fun handleException(exception: Exception): Boolean = false

    /**
     * Notify via interface if implemented by parent(Activity) on item.
     */
    override fun notifyItem(item: ScreenItem) {
        (activity as? ItemListener)?.notifyItem(item)
    }

    companion object
}
