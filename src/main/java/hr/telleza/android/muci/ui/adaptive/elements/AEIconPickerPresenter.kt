/*
 * Shows an icon picker model as a horizontal RecyclerView of checkable icons, keeping the
 * presenter's value as the selected item ids joined with '#'. onInitialized builds IconAdapter
 * from model.items, seeds the selection from the current value, and after the first layout may
 * resize items to fit the list. User checks flow through IconViewHolder.onCheckedChanged, which
 * updates the adapter's selection sets, writes the value back and runs the item's or model's
 * action through the fragment. setValueEvent pushes outside values the other way through
 * updateSelected, while errorEvent toggles the error text and per-item indicators through the
 * shared listVisible flag.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.RadioButton
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import app.AEFragment as ElementHost
import app.AEIconPicker as IconPickerElement
import o.IconPickerItem as IconItem
import o.ImageLoaderProvider
import support.CheckableIconView
import support.IconPickerBinding
import support.IconPickerItemBinding

/**
 * Presents an icon picker element as a horizontal list of checkable icons.
 */
class AEIconPickerPresenter(
    host: ElementHost,
    model: IconPickerElement,
    container: ViewGroup
) :
    AEInteractiveValueAbstractPresenter<IconPickerElement>(
        host,
        model,
        container
    ) {

    private val binding = IconPickerBinding.inflate(LayoutInflater.from(host.context), container)

    override fun provideBinding(): ViewDataBinding = binding

    fun isPending() = hasPendingValue
    private var hasPendingValue: Boolean = false

    /**
     * Despite its name, this flag only controls error display: setListVisible shows errorText when
     * it is true, and onBindViewHolder shows each item's errorIndicator from it.
     */
    private var listVisible = false

    /**
     * Assigned in onInitialized, so setValueEvent, errorEvent or setListVisible called earlier
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var adapter: IconAdapter

    private fun setListVisible(visible: Boolean) {
        listVisible = visible
        binding.errorText.visibility = if (listVisible) View.VISIBLE else View.GONE
        // A full rebind is needed because each bound item reads listVisible for its own error
        // indicator.
        adapter.notifyDataSetChanged()
    }

    private fun hideListIfVisible() {
        if (listVisible) {
            setListVisible(false)
        }
    }

    override fun onInitialized() {
        super.onInitialized()

        val ctx = fragment.requireContext()

        adapter = IconAdapter(ctx, model.items)

        // A value such as "a#b" becomes the id set {"a", "b"}, and a null value leaves the adapter
        // with no selection.
        model.value?.split('#')?.toHashSet()?.let {
            adapter.updateSelected(it)
        }

        binding.apply {
            iconList.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
            iconList.isNestedScrollingEnabled = false
            iconList.adapter = adapter
        }
        val listView = binding.iconList
        // Item widths can only be computed once the list has a measured width, so this waits for a
        // layout pass.
        listView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on the first callback, so the width calculation runs at most once, even
                // if later layouts change the list width.
                binding.iconList.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Lists of three or fewer items keep the layout's own item width, and a zero width
                // would produce meaningless sizes.
                if (adapter.itemCount > 3 && listView.width > 0) {
                    adapter.itemWidth =
                        calculateItemWidth(listView.width, listView.context, adapter.itemCount)
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }

    fun requestInputFocus() {
        binding.iconList.requestFocus()
    }

    fun hasValue() = value != null

    override fun setValueEvent(
        elementIdentifier: String,
        value: String?
    ) {
        if (elementIdentifier == model.id) {
            this.value = value
            // Emptying selectedPositions forces updateSelected's change check to pass, so the new
            // positions are always notified and stored.
            adapter.selectedPositions = HashSet()
            adapter.notifyDataSetChanged()
            adapter.updateSelected(value?.split('#')?.toHashSet() ?: HashSet())
            if (listVisible) setListVisible(false)
        }
    }

    override fun errorEvent(elementIdentifier: String, value: String?) {
        binding.errorText.text = value
        val shouldBeVisible = value != null
        // setListVisible is only called when the state actually changes, which avoids needless
        // full rebinds.
        if (listVisible != shouldBeVisible) {
            setListVisible(shouldBeVisible)
        }
    }

    fun onFocusChanged(hasFocus: Boolean) {
    }

    fun handlesFocus() = true

    inner class IconAdapter(

        private val context: Context,
        private val items: List<IconItem>

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Zero means "not computed", and in that case onBindViewHolder keeps the layout's own
         * width.
         */
        var itemWidth: Int = 0

        /**
         * Adapter positions of selected items that onCheckedChanged and updateSelected keep in
         * sync.
         */
        var selectedPositions = HashSet<Int>()

        /**
         * The authoritative selected ids, joined into the presenter's value. It may also hold ids
         * that match no item, since updateSelected stores its input as is.
         */
        var allSelectedIcons = HashSet<String>()

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ) = IconViewHolder(
            IconPickerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        )

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewH = holder as IconViewHolder
            val item = items[position]
            viewH.binding.item = item

            viewH.binding.errorIndicator.visibility = if (listVisible) View.VISIBLE else View.GONE

            if (itemWidth != 0) {
                viewH.binding.itemContainer.layoutParams.width = itemWidth
            }

            val lightIcon = item.icon
            val darkIcon = item.selectedIcon

            // The selected-state image is used only if selectedIcon is set and actually loads;
            // otherwise the plain icon is shown for every state.
            if (darkIcon != null) {
                ImageLoaderProvider.initialize()
                ImageLoaderProvider.getImageLoader().build()
                    .createRequest(
                        darkIcon,
                        viewH.itemView.context
                    )
                    .load(null) { darkResult ->
                        if (darkResult.drawable != null) {
                            ImageLoaderProvider.initialize()
                            ImageLoaderProvider.getImageLoader().build()
                                .createRequest(
                                    lightIcon,
                                    viewH.itemView.context
                                )
                                .load(null) { lightResult ->
                                    viewH.binding.apply {
                                        iconButton.setImageDrawable(
                                            StateListDrawable().also {
                                                it.addState(intArrayOf(android.R.attr.state_selected), darkResult.drawable)
                                                it.addState(intArrayOf(android.R.attr.state_checked), darkResult.drawable)
                                                // StateListDrawable returns the first state that
                                                // matches, so the empty state set must come last to
                                                // act as the default.
                                                it.addState(intArrayOf(), lightResult.drawable)
                                            }
                                        )
                                    }
                                }
                        } else {
                            ImageLoaderProvider.initialize()
                            ImageLoaderProvider.getImageLoader().build()
                                .createRequest(
                                    lightIcon,
                                    viewH.itemView.context
                                )
                                .show(
                                    viewH.binding.iconButton,
                                    null
                                )
                        }
                    }
            } else {
                ImageLoaderProvider.initialize()
                ImageLoaderProvider.getImageLoader().build()
                    .createRequest(
                        lightIcon,
                        viewH.itemView.context
                    )
                    .show(
                        viewH.binding.iconButton,
                        null
                    )
            }

            val darkColor = item.selectedColor
            // The background is an oval filled with selectedColor when the icon is checked,
            // selected or focused, and with backgroundColor otherwise. backgroundColor must be
            // non-null, and both colors must be strings that Color.parseColor accepts, or it
            // throws IllegalArgumentException.
            val dark = if (darkColor != null)
                ShapeDrawable(OvalShape()).apply {
                    this.paint.color = Color.parseColor(darkColor)
                }
            else null
            val light = ShapeDrawable(OvalShape()).apply {
                this.paint.color = Color.parseColor(item.backgroundColor!!)
            }
            val icon: Drawable = if (dark != null)
                StateListDrawable().apply {
                    addState(intArrayOf(android.R.attr.state_checked), dark)
                    addState(intArrayOf(android.R.attr.state_selected), dark)
                    addState(intArrayOf(android.R.attr.state_focused), dark)
                    addState(intArrayOf(), light)
                }
            else
                light
            // Checked state comes from allSelectedIcons by id, not from selectedPositions.
            val isChecked = allSelectedIcons.contains(item.id)
            viewH.binding.iconButton.apply {
                background = icon
                setCheckedOnly(isChecked)
                // Non-selectable items get no checked-change listener in IconViewHolder. Instead
                // they receive this callback, which only runs the item's clickAction and leaves
                // the value unchanged.
                if (!model.isSelectable)
                    setUncheckable { notifyWriteAction(item, this@AEIconPickerPresenter) }
            }

            viewH.binding.itemContainer.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.isCheckable = model.isSelectable
                    info.isChecked = isChecked
                    // The reported class name makes accessibility services announce the item as a
                    // plain button, a checkbox when several can be chosen, or a radio button
                    // otherwise.
                    info.className = when {
                        !model.isSelectable -> Button::class.qualifiedName
                        model.multiSelect -> CheckBox::class.qualifiedName
                        else -> RadioButton::class.qualifiedName
                    }
                    info.text = item.label
                }

            }
        }

        fun updateSelected(selected: HashSet<String>) {
            allSelectedIcons = selected
            // Only ids that exist in items map to positions. For example, with item ids [x, y, z]
            // and selected {"y", "q"}, the result is positions {1}, and "q" is kept only in
            // allSelectedIcons.
            val newSelected = items.asSequence().map { it.id }
                .toHashSet().intersect(selected)
            val newSelectedPositions = items.asSequence()
                .mapIndexed { index, icon -> Pair(index, icon) }
                .filter { newSelected.contains(it.second.id) }
                .map { it.first }.toHashSet()

            // The isEmpty branch makes sure a first selection or a reset selection is always
            // notified, even when the new set equals the old one.
            if (this.selectedPositions != newSelectedPositions
                || this.selectedPositions.isEmpty()
            ) {
                newSelectedPositions.forEach {
                    this.notifyItemChanged(it)
                }
                this.selectedPositions = newSelectedPositions
            }
        }

        inner class IconViewHolder(
            val binding: IconPickerItemBinding
        ) : RecyclerView.ViewHolder(binding.itemContainer),
            CheckableIconView.OnCheckedChangeListener {

            init {
                // Unchecking is enabled only when the model defines an uncheckAction to run on
                // uncheck.
                binding.iconButton.setEnableUncheck(model.uncheckAction != null)
                if (model.isSelectable)
                    binding.iconButton.setOnCheckedChangeListener(this)
                // Clicks on the whole item are forwarded to the icon button, so the container and
                // the button behave the same.
                binding.itemContainer.setOnClickListener { performClick(this@IconViewHolder) }

                // With recycling disabled, each holder stays bound to one position, and listeners
                // set in init are not shared across items.
                setIsRecyclable(false)
            }

            override fun onCheckedChanged(
                buttonView: CheckableIconView,
                isChecked: Boolean
            ) {
                if (isChecked) {
                    // In single-select mode, this item's position replaces the tracked one, and
                    // updateSelected narrows allSelectedIcons to just this id. The full rebind
                    // then redraws every other icon as unchecked.
                    if (!model.multiSelect) {
                        val oldSelection = if (selectedPositions.isNotEmpty())
                            selectedPositions.last()
                        else {
                            -1
                        }
                        selectedPositions.remove(oldSelection)
                        val selected = absoluteAdapterPosition
                        selectedPositions.add(selected)
                        binding.item?.id
                            ?.let { updateSelected(hashSetOf(it)) }
                        this@IconAdapter.notifyDataSetChanged()
                    } else {
                        binding.item?.apply {
                            allSelectedIcons.add(id)
                        }
                    }
                    // The value is written before clickAction runs, so the action sees the updated
                    // selection.
                    notifySelectionChanged()
                    binding.item?.clickAction?.let {
                        this@AEIconPickerPresenter.fragment.doAction(it)
                    }
                } else {
                    binding.item?.apply {
                        allSelectedIcons.remove(id)
                    }
                    notifySelectionChanged()
                    model.uncheckAction?.let {
                        this@AEIconPickerPresenter.fragment.doAction(it)
                    }
                }
                // Any change of selection clears a shown error indicator.
                hideListIfVisible()
            }

            private fun notifySelectionChanged() {
                // An empty selection is stored as null rather than an empty string, and hasValue
                // relies on this. Ids come from a HashSet, so their order in the joined string is
                // not fixed.
                val result = if (allSelectedIcons.isNotEmpty())
                    allSelectedIcons.joinToString(
                        separator = "#"
                    )
                else null
                this@AEIconPickerPresenter.value = result
            }
        }

    }

    companion object {
        fun calculateItemWidth(
            listWidth: Int,
            context: Context,
            itemCount: Int
        ): Int {
            // With exactly four items each takes a quarter of the list, so width 1000 gives 250.
            // Otherwise, with spaceWidth 100 and width 1000, the result is (1000 - 30) / 10 = 97.
            return if (itemCount == 4) {
                listWidth / 4
            } else {
                val spaceWidth = context.resources.getDimension(2131165359).toInt()
                (listWidth - ((spaceWidth * 0.3).toInt())) / (listWidth / spaceWidth)
            }
        }

        /**
         * Runs the item's clickAction, if any, through the presenter's fragment. Nothing is done
         * when clickAction is null.
         */
        fun notifyWriteAction(action: IconItem, presenter: AEIconPickerPresenter) {
            action.clickAction?.let { presenter.fragment.doAction(it) }
        }

        fun performClick(viewHolder: IconAdapter.IconViewHolder) {
            viewHolder.binding.iconButton.performClick()
        }

    }

}
