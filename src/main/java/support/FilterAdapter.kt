/*
 * Shows filter entries in a RecyclerView, as checkbox rows or as image toggles depending on
 * LayoutSettings.useImageItems() when each holder is created. A new holder takes its starting
 * checked state from selectAll, wires its change listener and registers itself in checkableItems.
 * Each bind writes the header and stores tagValue in the checkable view's tag. Check changes go
 * through onItemChecked into the shared selectedTags list, which is then passed to listener.
 * updateChecked pushes an outside selection back onto every holder created so far.
 */
package support

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import support.FilterCheckable as CheckableItem
import support.FilterEntry as ListItem

/**
 * Adapter for a list of checkable items, each labeled with its header and tagged with its value;
 * keeps track of the tags of the checked items.
 */
class FilterAdapter(
    private val context: Context
) : RecyclerView.Adapter<FilterAdapter.BaseItemHolder<*, *, *>>(), KoinComponent {

    /**
     * Receives the adapter's own selectedTags list, not a copy, after each check change.
     */
    interface OnSelectionChangedListener {
        fun onSelectionChanged(selectedTags: List<String>)
    }

    /**
     * Tags of checked items, in the order they were checked. bind skips tags already present, but
     * onItemChecked adds without that check.
     */
    private val selectedTags: MutableList<String> = mutableListOf()
    /**
     * Gains one entry per holder created, and is read only by updateChecked.
     */
    private val checkableItems: MutableList<CheckableItem<*, *>> = mutableListOf()
    private val drawables by inject<DrawableSet>()

    /** The displayed list items. */
    var items: List<ListItem> = emptyList()

    var listener: OnSelectionChangedListener? = null
    /**
     * Read only in a holder's init, so it sets the starting state of holders created afterwards.
     */
    var selectAll: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemHolder<*, *, *> {
        val inflater = LayoutInflater.from(parent.context)
        // getItemViewType is not overridden, so viewType is ignored and every holder uses
        // whichever layout this returns.
        val useImageItems = LayoutSettings.useImageItems()
        return if (useImageItems) {
            ImageItemBinding.inflate(inflater, parent).let {
                val view = it.checkable
                ImageHolder(it, CheckableItem(view, it.checkable))
            }
        } else {
            CheckBoxItemBinding.inflate(inflater, parent).let {
                val view = it.checkBox
                CheckBoxHolder(it, CheckableItem(view, it.checkBox))
            }
        }
    }

    override fun onBindViewHolder(holder: BaseItemHolder<*, *, *>, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun getTags(): List<String> = items.map { it.tagValue }

    /**
     * Compares each view's tag, set in bind, against the given tags. A holder not yet bound has a
     * null tag and ends unchecked. For checkboxes, a real state change fires the listener and so
     * reaches onItemChecked.
     */
    fun updateChecked(selectedTags: List<String>) {
        checkableItems.forEach {
            it.checkable.isChecked = selectedTags.contains(it.view.tag)
        }
    }

    abstract inner class BaseItemHolder<BINDING: ViewBinding, V: View, C: Checkable>(
        protected val binding: BINDING,
        private val checkableItem: CheckableItem<V, C>
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The state is set before setupListener, so the starting selectAll value does not go
         * through onItemChecked.
         */
        init {
            checkableItem.checkable.isChecked = selectAll
            setupListener()
            checkableItems.add(checkableItem)
        }

        open fun bind(listItem: ListItem) {
            getTextView().text = listItem.header
            checkableItem.view.tag = listItem.tagValue
            // Records the starting state. With selectAll true, binding the "atm" entry adds "atm"
            // once. A recycled holder keeps its checked state from the item it showed before.
            if (checkableItem.checkable.isChecked && !selectedTags.contains(listItem.tagValue))
                selectedTags.add(listItem.tagValue)
        }

        protected abstract fun setupListener()
        protected abstract fun getTextView(): TextView

        /**
         * Relies on bind having stored a String in the view's tag. remove drops only the first
         * matching entry.
         */
        protected fun onItemChecked(view: View, isChecked: Boolean) {
            if (isChecked)
                selectedTags.add(view.tag as String)
            else
                selectedTags.remove(view.tag as String)

            listener?.onSelectionChanged(selectedTags)
        }
    }

    inner class CheckBoxHolder(
        binding: CheckBoxItemBinding,
        checkableItem: CheckableItem<CheckBox, CheckBox>
    ) : BaseItemHolder<CheckBoxItemBinding, CheckBox, CheckBox>(binding, checkableItem) {

        private val checkBox = binding.checkBox

        /**
         * The checkbox shows the header as its own text.
         */
        public override fun getTextView(): TextView = checkBox

        override fun setupListener() {
            binding.checkBox.setOnCheckedChangeListener { compoundButton, isChecked ->
                onItemChecked(compoundButton, isChecked)
            }
        }
    }

    inner class ImageHolder(
        binding: ImageItemBinding,
        checkableItem: CheckableItem<CheckableImageView, CheckableImageView>
    ) : BaseItemHolder<ImageItemBinding, CheckableImageView, CheckableImageView>(binding, checkableItem) {

        private val textView = binding.label

        /**
         * The image layout shows the header in a separate label.
         */
        public override fun getTextView(): TextView = textView

        override fun bind(listItem: ListItem) {
            super.bind(listItem)

            // Icon and tint depend on the item's tag; unknown tags keep the default image
            val preset = when (listItem.tagValue) {
                "ucexpres" -> drawables.ucexpresPreset(context.resources)
                "branch" -> drawables.branchPreset(context.resources)
                "business" -> drawables.businessPreset(context.resources)
                "atm" -> drawables.atmPreset(context.resources)
                "dnt" -> drawables.dntPreset(context.resources)
                "eur" -> drawables.eurPreset(context.resources)
                "mcash" -> drawables.mcashPreset(context.resources)
                else -> null
            }
            // With a null preset, the image and tint are left unchanged.
            preset?.let {
                binding.checkable.setImageResource(it.iconRes)
                ViewTintHelper.setTint(binding.checkable, it.tint)
            }
        }

        /**
         * Uses the view's own listener interface, routing to the same onItemChecked as
         * CheckBoxHolder.
         */
        override fun setupListener() {
            binding.checkable.setOnCheckedChangeListener(object: CheckableImageView.OnCheckedChangeListener {
                override fun onCheckedChanged(checkableImageView: CheckableImageView, isChecked: Boolean) {
                    onItemChecked(checkableImageView, isChecked)
                }
            })
        }
    }
}
