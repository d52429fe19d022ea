/*
 * Binds a list item as a radio-style row with a start or end checkbox, an optional icon, an
 * aligned label and title, and a click handler. Selection state flows out through the
 * SelectionController. It records the checked item's id during binding and receives select,
 * deselect or toggle calls by adapter position. Bind always sets both checkboxes' visibility. For
 * non-null items it also sets the icon, label, title and click listener, so a reused holder keeps
 * none of the previous item's state.
 */
package o

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sk.R

class RadioItemViewHolder(
    context: Context,
    protected var binding: ItemRadioBinding,
    private val provider: SelectionController
) : ItemViewHolder(context, binding, null) {

    override fun viewBinding(): ViewDataBinding {
        return binding
    }

    /**
     * A null item still reaches the else branch below and gets a plain unchecked start checkbox,
     * then skips the remaining setup.
     */
    override fun bind(item: BaseItem?, position: Int) {
        val contentItem = item as ContentItem?
        super.bind(contentItem, position)
        if (contentItem is CheckableItem) {
            with(binding) {
                // -1 places the checkbox at the start, anything else at the end
                val checkbox = if (contentItem.position == -1) checkboxStart else checkboxEnd
                checkbox.visibility = View.VISIBLE
                (if (checkbox === checkboxStart) checkboxEnd else checkboxStart).visibility = View.GONE
                // A checked item records its id as the controller's selection; an unchecked one
                // leaves the previous selectedId untouched.
                val isChecked = contentItem.checked.also {
                    if (it) provider.selectedId = contentItem.id
                }
                checkbox.isChecked = isChecked
                checkbox.setBackground(null)
                // Style 1 gets the square selector; every other style gets the round one.
                if (contentItem.style == 1) {
                    checkbox.setButtonDrawable(R.drawable.ic_radio_selector_square)
                } else {
                    checkbox.setButtonDrawable(R.drawable.ic_radio_selector)
                }
            }
        } else {
            // Non-checkable items fall back to an unchecked start checkbox with the round
            // selector.
            with(binding) {
                checkboxStart.visibility = View.VISIBLE
                checkboxEnd.visibility = View.GONE
                checkboxStart.isChecked = false
                checkboxStart.background = null
                checkboxStart.setButtonDrawable(R.drawable.ic_radio_selector)
            }
        }
        if (contentItem != null) {
            // The run block ends in an assignment, so it yields Unit, never null, and the GONE
            // branch runs only when icon is null.
            contentItem.icon?.let {
                binding.run {
                    ImageBindings.bindImage(iconView, it, null, null, false)
                    iconView.visibility = View.VISIBLE
                }
            } ?: with(binding) {
                iconView.visibility = View.GONE
            }
            with(binding) {
                // Unlisted values such as 7 fall back to START, the same as -1.
                labelView.gravity = when (contentItem.verticalAlignment) {
                    -1 -> Gravity.START
                    0 -> Gravity.CENTER
                    1 -> Gravity.END
                    2 -> Gravity.TOP
                    3 -> Gravity.BOTTOM
                    else -> Gravity.START
                }
                // The label shows whenever subtitle is non-null, even if its text is blank.
                labelView.visibility = when (contentItem.subtitle) {
                    null -> View.GONE
                    else -> View.VISIBLE
                }
                titleView.visibility = View.VISIBLE
                // The title hides only when it is blank and the subtitle has text; with both
                // blank, the title stays visible.
                if (contentItem.title.text.isBlank()) {
                    if (!contentItem.subtitle?.text.isNullOrBlank()) {
                        titleView.visibility = View.GONE
                    }
                }
            }

            // A listener is installed only for a present action not labelled ActionDisable;
            // otherwise the listener is cleared so one from an earlier bind cannot fire.
            contentItem.action?.takeIf {
                it.label() != "ActionDisable"
            }?.let {
                binding.rootView.setOnClickListener {
                    ItemInteraction.onInteraction(owner(), anchorView)
                    // Position is read at click time, not bind time, so it reflects the holder's
                    // current adapter position.
                    provider.selectAndToggle(getAdapterPosition())
                }
            } ?: binding.rootView.setOnClickListener(null)
        }
    }

    /**
     * Reports the interaction first, then selects by the current adapter position, as the click
     * handler does.
     */
    fun bindSelection() {
        ItemInteraction.onInteraction(owner(), anchorView)
        provider.select(getAdapterPosition())
    }

    /**
     * Counterpart of bindSelection that deselects instead.
     */
    fun clearSelection() {
        ItemInteraction.onInteraction(owner(), anchorView)
        provider.deselect(getAdapterPosition())
    }

    companion object {
        fun create(context: Context, provider: SelectionController, parent: ViewGroup): RadioItemViewHolder {
            val binding = ItemRadioBinding.inflate(LayoutInflater.from(context), parent)
            return RadioItemViewHolder(context, binding, provider)
        }
    }
}
