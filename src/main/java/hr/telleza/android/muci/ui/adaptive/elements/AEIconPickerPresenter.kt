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
import support.CheckableIconView
import support.ElementHost
import support.ElementValueListener
import support.IconItem
import support.IconPickerBinding
import support.IconPickerElement
import support.IconPickerItemBinding
import support.ServiceLocator
import support.TextFormatter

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
    ), ElementValueListener {

    private val binding = IconPickerBinding.inflate(LayoutInflater.from(host.context), container)

    override fun getViewBinding(): ViewDataBinding = binding

    override fun isPending() = hasPendingValue
    private var hasPendingValue: Boolean = false

    private var listVisible = false

    private lateinit var adapter: IconAdapter

    private fun setListVisible(visible: Boolean) {
        listVisible = visible
        binding.errorText.visibility = if (listVisible) View.VISIBLE else View.GONE
        adapter.notifyDataSetChanged()
    }

    private fun hideListIfVisible() {
        if (listVisible) {
            setListVisible(false)
        }
    }

    override fun setupView() {
        super.setupView()

        val ctx = screen.context

        adapter = IconAdapter(ctx, element.icons)

        element.defaultValue?.split('#')?.toHashSet()?.let {
            adapter.updateSelected(it)
        }

        binding.apply {
            iconList.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
            iconList.isNestedScrollingEnabled = false
            iconList.adapter = adapter
        }
        val listView = binding.iconList
        listView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.iconList.viewTreeObserver.removeOnGlobalLayoutListener(this)

                if (adapter.itemCount > 3 && listView.width > 0) {
                    adapter.itemWidth =
                        calculateItemWidth(listView.width, listView.context, adapter.itemCount)
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }

    override fun requestInputFocus() {
        binding.iconList.requestFocus()
    }

    override fun hasValue() = currentValue() != null

    override fun onElementValueChanged(
        elementIdentifier: String,
        value: String?
    ) {
        if (elementIdentifier == element.identifier) {
            updateValue(value)
            adapter.selectedPositions = HashSet()
            adapter.notifyDataSetChanged()
            adapter.updateSelected(value?.split('#')?.toHashSet() ?: HashSet())
            if (listVisible) setListVisible(false)
        }
    }

    override fun onElementErrorChanged(elementIdentifier: String, value: String?) {
        binding.errorText.text = value
        val shouldBeVisible = value != null
        if (listVisible != shouldBeVisible) {
            setListVisible(shouldBeVisible)
        }
    }

    override fun onFocusChanged(hasFocus: Boolean) {
    }

    override fun handlesFocus() = true

    inner class IconAdapter(

        private val context: Context,
        private val items: List<IconItem>

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var itemWidth: Int = 0

        var selectedPositions = HashSet<Int>()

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

            if (darkIcon != null) {
                ServiceLocator.ensureInitialized()
                ServiceLocator.lazyImageLoaderProvider().value.imageLoader()
                    .load(
                        darkIcon,
                        viewH.itemView.context
                    )
                    .fetch(null) { darkResult ->
                        if (darkResult.drawable != null) {
                            ServiceLocator.ensureInitialized()
                            ServiceLocator.lazyImageLoaderProvider().value.imageLoader()
                                .load(
                                    lightIcon,
                                    viewH.itemView.context
                                )
                                .fetch(null) { lightResult ->
                                    viewH.binding.apply {
                                        iconButton.setImageDrawable(
                                            StateListDrawable().also {
                                                it.addState(intArrayOf(android.R.attr.state_selected), darkResult.drawable)
                                                it.addState(intArrayOf(android.R.attr.state_checked), darkResult.drawable)
                                                it.addState(intArrayOf(), lightResult.drawable)
                                            }
                                        )
                                    }
                                }
                        }
                    }
            } else {
                ServiceLocator.ensureInitialized()
                ServiceLocator.lazyImageLoaderProvider().value.imageLoader()
                    .load(
                        lightIcon,
                        viewH.itemView.context
                    )
                    .into(
                        viewH.binding.iconButton,
                        null
                    )
            }

            val darkColor = item.selectedColor
            val dark = if (darkColor != null)
                ShapeDrawable(OvalShape()).apply {
                    this.paint.color = Color.parseColor(darkColor)
                }
            else null
            val light = ShapeDrawable(OvalShape()).apply {
                this.paint.color = Color.parseColor(item.color)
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
            val isChecked = allSelectedIcons.contains(item.id)
            viewH.binding.iconButton.apply {
                background = icon
                setCheckedOnly(isChecked)
                if (!element.isSelectable)
                    setUncheckable { notifyWriteAction(item, this@AEIconPickerPresenter) }
            }

            viewH.binding.itemContainer.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.isCheckable = element.isSelectable
                    info.isChecked = isChecked
                    info.className = when {
                        !element.isSelectable -> Button::class.qualifiedName
                        element.isMultiSelect -> CheckBox::class.qualifiedName
                        else -> RadioButton::class.qualifiedName
                    }
                    info.text = TextFormatter.getInstance().format(item.label).toString()
                }

            }
        }

        fun updateSelected(selected: HashSet<String>) {
            allSelectedIcons = selected
            val newSelected = items.asSequence().map { it.id }
                .toHashSet().intersect(selected)
            val newSelectedPositions = items.asSequence()
                .mapIndexed { index, icon -> Pair(index, icon) }
                .filter { newSelected.contains(it.second.id) }
                .map { it.first }.toHashSet()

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
                binding.iconButton.setEnableUncheck(element.uncheckAction != null)
                if (element.isSelectable)
                    binding.iconButton.setOnCheckedChangeListener(this)
                binding.itemContainer.setOnClickListener { performClick(this@IconViewHolder) }

                setIsRecyclable(false)
            }

            override fun onCheckedChanged(
                buttonView: CheckableIconView,
                isChecked: Boolean
            ) {
                if (isChecked) {
                    if (!element.isMultiSelect) {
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
                    notifySelectionChanged()
                    binding.item?.clickAction?.let {
                        this@AEIconPickerPresenter.screen.executeAction(it)
                    }
                } else {
                    binding.item?.apply {
                        allSelectedIcons.remove(id)
                    }
                    notifySelectionChanged()
                    element.uncheckAction?.let {
                        this@AEIconPickerPresenter.screen.executeAction(it)
                    }
                }
                hideListIfVisible()
            }

            private fun notifySelectionChanged() {
                val result = if (allSelectedIcons.isNotEmpty())
                    allSelectedIcons.joinToString(
                        separator = "#"
                    )
                else null
                this@AEIconPickerPresenter.updateValue(result)
            }
        }

    }

    companion object {
        fun calculateItemWidth(
            listWidth: Int,
            context: Context,
            itemCount: Int
        ): Int {
            return if (itemCount == 4) {
                listWidth / 4
            } else {
                val spaceWidth = context.resources.getDimension(2131165359).toInt()
                (listWidth - ((spaceWidth * 0.3).toInt())) / (listWidth / spaceWidth)
            }
        }

        fun notifyWriteAction(action: IconItem, presenter: AEIconPickerPresenter) {
            action.clickAction?.let { presenter.screen.executeAction(it) }
        }

        fun performClick(viewHolder: IconAdapter.IconViewHolder) {
            viewHolder.binding.iconButton.performClick()
        }

    }

}
