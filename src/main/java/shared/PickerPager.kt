package shared

/**
 * The paging view of an AE picker (AEPickerAbstractPresenter): it shows the adapter's items one page at a
 * time and reports the page the user settles on to its [Listener].
 */
interface PickerPager<ADAPTER, ITEM, VIEW, HOLDER, BINDING> {
    fun setAdapter(adapter: ADAPTER)

    fun setCurrentItem(index: Int)

    /** The page shown, -1 with no pages. */
    fun currentItem(): Int

    /** How many pages are kept beside the one shown. */
    fun setItemLimit(limit: Int)

    fun setListener(listener: Listener)

    interface Listener {
        fun onPageSelected(position: Int)

        fun onPageScrollStateChanged(index: Int)

        fun onPageScrolled(index: Int, value: Float)
    }
}

/** The adapter of a picker's pages; told when an item left its data set. */
interface PickerAdapter<ITEM, HOLDER> {
    fun onItemRemoved(index: Int)
}

/** A picker's page indicator: it follows a pager. */
interface PickerIndicator {
    fun setViewPagerWrapper(pager: PickerPager<*, *, *, *, *>)

    fun invalidate()
}

/** A part of a picker item (an action or a child element) collected with the picker's components. */
interface ItemComponent {
    fun addTo(list: ComponentList)
}

/** An item part that takes the picker's value when the picker dispatches it. */
interface InteractiveItemComponent : ItemComponent {
    fun receiveValue(validate: Boolean, args: Array<String>?)
}

/** The components collected from a picker's current item. */
typealias ComponentList = MutableList<ItemComponent>
