/*
 * Base screen fragment that sets up the window from the screen model and shows screen items,
 * holding them back until the view exists. setupScreen picks the soft-input and status-bar modes,
 * starts the injected observer and shows any messages. showItem sends items on when the fragment
 * is ready and otherwise queues them; onViewCreated marks it ready and replays the queue.
 * registerScreen defers work to onResume through a one-shot action, and applyPickerOperations
 * applies replace or delete batches to a picker found by key.
 */
package app

import hr.telleza.android.jimba.mUCI.sk.R

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import hr.telleza.android.muci.ui.adaptive.elements.AEPickerAbstractPresenter
import java.util.LinkedList
import org.koin.android.ext.android.inject
import support.BaseScreenFragment as BaseFragment
import support.ElementIdListResponse as PickerDeleteItem
import support.PickerItem
import support.PickerItemsResponse as PickerReplaceItem
import support.ScreenItem as AEScreenItem
import support.ScreenViewModel as BaseViewModel
import o.ActionFocus as ActionInfo
import app.ActionPickerOperation as PickerUpdate

abstract class AdaptiveScreenFragment<MODEL: ScreenModel, VIEW_MODEL: BaseViewModel<MODEL>> : BaseFragment<MODEL, VIEW_MODEL>(), ScreenHost {

    /**
     * One-shot action set by registerScreen before the fragment is resumed; onResume runs it once
     * and then clears it.
     */
    private var onResumeAction: (() -> Unit)? = null
    private var container: ScreenContainer? = null
    /**
     * Gates showItem: while false, items go to pendingItems instead of the base class.
     */
    private var isReady = false
    var hasPendingFlag: Boolean = false
    private val pendingFlagRetained: Boolean = false

    val screenDelegate = PropertyDelegate<MODEL>()

    final override var screen: MODEL by screenDelegate

    val screenDataDelegate = PropertyDelegate<AEScreenData>()

    final override var screenData: AEScreenData by screenDataDelegate

    private val callbacksLazy: Lazy<ScreenObserver> = inject<ScreenObserver>()

    override fun setupScreen() {
        super.setupScreen()
        val type = screen.keyboardMode
        // keyboardMode 1 resizes and 2 pans. A null mode resizes only when hasFlag is set. Any
        // other case, such as mode 3 even with hasFlag, adjusts nothing and hides the keyboard.
        val flags = when (type) {
            1 -> WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            2 -> WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            else -> {
                if (type == null && screen.hasFlag) {
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                } else {
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                }
            }
        }
        activity?.window?.setSoftInputMode(flags)
        activity?.apply {
            // Returns pendingFlagRetained, which is false here, so unless overridden the
            // translucent branch with the brand colour runs.
            if (usesTransparentStatusBar()) {
                window.apply {
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    statusBarColor = Color.TRANSPARENT
                }
            } else {
                window.apply {
                    addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    statusBarColor = ContextCompat.getColor(context, R.color.brandBarColor)
                }
            }
        }
        // Reading value resolves the lazily injected observer at this point.
        callbacksLazy.value.observe(this)

        // Goes through showItem, so messages are queued if the view is not yet created.
        screen.messages?.let { messages ->
            MessagesItem().apply {
                this.messages = messages
                showItem(this)
            }
        }
    }

    protected fun setContainer(container: ScreenContainer?) {
        this.container = container
    }

    protected fun getContainer(): ScreenContainer? = container
    /**
     * Sets the gate without flushing; queued items stay queued until flushPendingItems runs.
     */
    protected fun markReady() {
        isReady = true
    }

    override fun initContent(bundle: Bundle?) {

    }

    override fun onResume() {
        super.onResume()
        onResumeAction?.invoke()
        onResumeAction = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super so that items shown during the base setup go straight through.
        isReady = true
        super.onViewCreated(view, savedInstanceState)
        flushPendingItems()
    }

    // Items shown before the view exists are queued until onViewCreated.
    override fun showItem(item: AEScreenItem) {
        if (isReady){
            super.showItem(item)
        } else{
            pendingItems.add(item)
        }
    }

    private var pendingItems: MutableList<AEScreenItem> = LinkedList()

    /**
     * Call only once isReady is true. Otherwise showItem would append to the same list being
     * iterated. The list is replaced rather than cleared.
     */
    protected fun flushPendingItems() {
        pendingItems.forEach { showItem(it) }
        pendingItems = LinkedList()
    }

    /**
     * Returns true whenever a pending item exists, even a HiddenItem that is not shown; false only
     * when there is none.
     */
    open fun showPendingItem(): Boolean {
        screen.pendingItem?.let { item ->
            if (item is HiddenItem) {
                return true
            }
            showItem(item)
            return true
        }
        return false
    }

    fun createContentView(provider: RootProvider?): View? {
        // If any item holds a hidden HideableItem, the provider's root is used (null without a
        // provider). Otherwise a new container is built and stored.
        return if (!isHiddenItemsEmpty()) {
            provider?.getRoot()
        } else {
            createContainer().also { container = it }
        }
    }

    protected fun isHiddenItemsEmpty(): Boolean {
        // True for an empty item list; false as soon as one item has a matching HideableItem with
        // isHidden set.
        return items().none { item ->
            ItemLookup.findChild(item, HideableItem::class.java) { it.isHidden } != null
        }
    }

    protected fun createContainer(): ScreenContainer {
        return ScreenContainer(requireContext()).apply {
            // Clipping is disabled so child views may draw outside this container's bounds.
            clipChildren = false
            clipToPadding = false
            rootProvider?.getRoot()?.let { root ->
                ViewReparenter.reparentView(this, root)
            }
        }
    }

    final override fun registerScreen() {
        // Adds the metadata on every call.
        SessionRegistry.getNames().add(screen.metadata)
        val action = {
            showItemIfGranted()
        }
        // If the fragment is not yet resumed, the action waits for onResume; a later call before
        // then replaces it.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            action()
        } else {
            onResumeAction = action
        }
    }

    open fun usesTransparentStatusBar() = pendingFlagRetained

    open fun shouldHandle(event: ShouldCheckEvent): Boolean {
        return false
    }
    open fun onFocusAction(action: ActionInfo) {
        // Only element focus is handled: the label is a component selector, and components that
        // are not FocusableItem are ignored.
        if (action.focusType == "focusType/element") {
            action.label?.let { selector ->
                (findComponent(selector) as? FocusableItem)?.focus()
            }
        }
    }

    open fun applyPickerOperations(event: PickerUpdate) {
        val target = findComponent(event.key)
        if (target is AEPickerAbstractPresenter<*, *, *, *>) {
            target as AEPickerAbstractPresenter<*, PickerItem, *, *>
            // Operations are matched by their toString text; unknown ones and non-picker targets
            // are skipped.
            event.operations.forEach { operation ->
                when (operation.toString()) {
                    "PickerItemOperationReplace" -> {
                        (operation as PickerReplaceItem).pickerItems.forEach { entry ->
                            val position = target.items().indexOfFirst { result ->
                                result.key == entry.key
                            }
                            // The list entry is replaced only when both the key and its holder are
                            // found. For example, an entry whose key sits at index 1 with a
                            // non-null holder overwrites index 1 and is rebound.
                            if (position != -1) {
                                target.itemAt(position)?.let { holder ->
                                    target.items()[position] = entry
                                    holder.bind(entry)
                                    // When the replaced entry is the currently selected value, it
                                    // is published again and the holder refreshed.
                                    if (target.idOf(entry) == target.value) {
                                        target.publish(true, null)
                                        holder.onRefresh()
                                    }
                                }
                            }
                        }
                    }
                    "PickerItemOperationDelete" -> {
                        (operation as PickerDeleteItem).elementIdList.forEach { key ->
                            target.removeItem(key)
                        }
                    }
                }
            }
        }
    }

    companion object
}
