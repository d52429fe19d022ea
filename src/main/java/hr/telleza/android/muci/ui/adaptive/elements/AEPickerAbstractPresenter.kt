/*
 * Base presenter for pickers: subclasses supply the item list, pager, adapter, optional indicator
 * and item holders, and this class turns page selection into the presenter's value. onInitialized
 * sets up the pager in a fixed order: items, adapter, a one-shot layout listener, the indicator,
 * the initial selection, and finally the item limit and listener. setValueEvent stores the target
 * index in pendingIndex while the picker view has no size, and PickerLayoutListener applies it
 * after the first layout. publish broadcasts the value on the "MAIN" channel and can forward it to
 * the interactive components of the shown item's holder.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.databinding.ViewDataBinding

import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter

import app.AEFragment as PresenterHost
import app.FocusPaddingListener as FocusHighlighter
import o.ViewExtensions.applyRipple
import shared.AccessibilityHelper
import shared.ComponentList
import shared.InteractiveItemComponent
import shared.ItemComponent
import shared.PickerAdapter
import shared.PickerIndicator
import shared.PickerPager
import support.AEValueModel as PickerModel
import support.PickerItem as PickerItemModel

/*
Base presenter for picker components with an optional indicator.
 */
abstract class AEPickerAbstractPresenter<MODEL : PickerModel, PICKER_ITEM : PickerItemModel, PAGER_TYPE : PickerPager<ADAPTER_TYPE, PICKER_ITEM, *, *, *>, ADAPTER_TYPE : PickerAdapter<PICKER_ITEM, *>> constructor(
    eventBus: PresenterHost,
    model: MODEL,
    parent: ViewGroup
) : AEInteractiveValueAbstractPresenter<MODEL>(eventBus, model, parent), PickerPager.Listener {

    /**
     * Passed to pager().setItemLimit at the end of onInitialized.
     */
    protected open fun pagerItemLimit(): Int {
        return 2
    }

    open fun providesValue(): Boolean {
        return true
    }

    protected abstract fun pager(): PAGER_TYPE

    protected abstract fun adapter(): ADAPTER_TYPE

    protected abstract fun pagerWrapper(): PickerIndicator?

    protected abstract fun pickerView(): View

    abstract fun items(): MutableList<PICKER_ITEM>

    protected abstract fun setItems(items: List<PICKER_ITEM>)

    abstract fun idOf(item: PICKER_ITEM): String

    /**
     * An id that matches no item is ignored. Selection is deferred only when both sides are zero
     * or less: a 0x0 view stores pendingIndex, while a 0x40 view selects at once.
     */
    final override fun setValueEvent(tag: String, id: String?) {
        val index = items().indexOfFirst { idOf(it) == id }
        if (index != -1) {
            val pickerView = pickerView()
            if (pickerView.height <= 0 && pickerView.width <= 0) {
                pendingIndex = index
            } else {
                selectItem(index)
            }
        }
    }

    final override fun errorEvent(tag: String, id: String?) {
    }

    /**
     * The indicator is invalidated after the pager moves so that it redraws for the new position.
     */
    protected open fun selectItem(index: Int) {
        pager().setCurrentItem(index)
        pagerWrapper()?.invalidate()
    }

    protected fun currentIndex(): Int {
        return pager().currentItem()
    }

    //Removes an item from the picker and its data set
    fun removeItem(id: String) {
        // Matches on key, not idOf. An unknown id changes nothing, and the adapter is told the
        // index that was removed.
        val index = items().indexOfFirst { it.key == id }
        if (index >= 0) {
            items().removeAt(index)
            adapter().onItemRemoved(index)
        }
    }

    override fun onPageSelected(position: Int) {
        // With an empty list, selecting a page leaves value unchanged.
        if (items().isNotEmpty()) {
            value = idOf(items()[position])
        }
    }

    final override fun onPageScrollStateChanged(index: Int) {
    }

    final override fun onPageScrolled(index: Int, value: Float) {
    }

    abstract fun itemAt(index: Int): ItemHolder<PICKER_ITEM>?

    fun collectComponents(logger: ComponentList): ComponentList {
        (pager().currentItem().takeIf { it in 0..<items().size })?.let { currentItem ->
            items()[currentItem].components?.also { logger.addAll(it) }
            itemAt(currentItem)?.let { holder ->
                holder.actions.forEach { it.addTo(logger) }
            }
        }
        return logger
    }

    override fun onInitialized() {
        super.onInitialized()
        setItems(items())
        pager().setAdapter(adapter())
        // Applies a pending selection after the first layout.
        val pickerView = pickerView()
        pickerView.viewTreeObserver.addOnGlobalLayoutListener(PickerLayoutListener(pickerView, this))

        pagerWrapper()?.setViewPagerWrapper(pager())

        // With item ids a, b, c and model.value "b", index 1 is selected and value is reread from
        // the pager. An unknown id selects 0. A null value stores "a" without calling selectItem.
        if (items().isNotEmpty()) {
            //If item id is provided select the item with that id (or the first one),
            // otherwise store the first item's id.
            model.value?.also { itemId ->
                val index = items().indexOfFirst { idOf(it) == model.value }
                selectItem(if (index != -1) index else 0)
                model.value = idOf(items()[pager().currentItem()])
            } ?: run {
                model.value = idOf(items()[0])
            }
        }
        // The listener is registered after the initial selection, so that selection reaches
        // model.value through the direct assignment above rather than onPageSelected.
        pager().setItemLimit(pagerItemLimit())
        pager().setListener(this)
    }

    /**
     * Does nothing while the presenter is hidden. When id is true, the same array is passed to
     * every InteractiveItemComponent of the shown holder.
     */
    override fun publish(id: Boolean, value: Array<String>?) {
        if (isVisible()) {
            fragment.eventBus.channel("MAIN")
                .broadcast(
                    name, this.value, value
                )
            //Dispatch data about adapted components
            if (id) {
                pager().currentItem().takeIf { it >= 0 }?.let {
                    itemAt(it)?.actions?.filterIsInstance<InteractiveItemComponent>()
                        ?.forEach { it.receiveValue(true, value) }
                }
            }
        }
    }

    /**
     * Holds one bound item and its root view, which is tagged with the item key. actions collects
     * this holder's components for collectComponents and publish.
     */
    abstract class ItemHolder<PICKER_ITEM : PickerItemModel>(
        private val owner: PresenterHost,
        private val itemBinding: ViewDataBinding?
    ) : View.OnClickListener {
        private var item: PICKER_ITEM? = null
        internal val actions: MutableList<ItemComponent> = mutableListOf()

        protected fun sessions() = owner

        open fun binding() = itemBinding

        /**
         * Before bind, or for an item with no action, a click does nothing.
         */
        override fun onClick(v: View?) {
            item?.let { item ->
                item.action?.let { model -> owner.doAction(model) }
            }
        }

        open fun bind(item: PICKER_ITEM) {
            this.item = item
            binding()?.root?.also {
                it.tag = this.item?.key
            }
        }

        /** Called when the item becomes the one shown (or is rebound while shown). */
        open fun onRefresh() {
        }

        /**
         * With no binding, no ripple or listeners are added.
         */
        open fun attachListeners() {
            binding()?.root?.also {
                it.applyRipple()
                it.setOnClickListener(this)
                it.onFocusChangeListener = FocusHighlighter(it)
            }
        }
    }

    class PickerLayoutListener(private val view: View, private val presenter: AEPickerAbstractPresenter<*, *, *, *>) :
        ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * Removes itself first, so each registration runs once; a pending index is applied and
         * then cleared.
         */
        override fun onGlobalLayout() {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            view.requestLayout()
            //Select pending item if it exists
            presenter.pendingIndex?.let { index ->
                presenter.selectItem(index)
                presenter.pendingIndex = null
            }
        }
    }

    /**
     * Only the latest deferred index is kept. It is written by setValueEvent and consumed by
     * PickerLayoutListener.
     */
    private var pendingIndex: Int? = null

    companion object {
        @JvmStatic
        protected fun setItemDescription(item: View, position: Int, size: Int) {
            if (AccessibilityHelper.isAccessibilityEnabled(item.context)) {
                item.visibility = View.VISIBLE
                item.contentDescription = "Item ${position + 1} of $size"
            }
        }
    }
}
