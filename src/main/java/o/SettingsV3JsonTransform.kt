/*
 * View holder for the header row that toggles every switch in its SettingsProvider's section at
 * once. bind picks the label from whether all switches are checked. When primaryText exists, bind
 * also wires a debounced click that passes the current allChecked result to applyCheckedState.
 * That call flips each switch found in rows, redraws the changed ones and has the provider
 * recompute its enabled state.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding

/**
 * Row whose label toggles every switch in the provider's section.
 * The label shows primaryText while all switches are checked, otherwise secondaryText.
 */
class SettingsV3JsonTransform(
    context: Context?,
    binding: SettingsV3Binding,
    private val provider: SettingsProvider?,
) :
    SettingsJsonTransform<SettingsV3Binding>(context, binding, null) {

    companion object {
        fun create(
            context: Context?,
            parent: ViewGroup,
            provider: SettingsProvider?,
        ): SettingsV3JsonTransform {
            val binding = SettingsV3Binding.inflate(LayoutInflater.from(context), parent)
            return SettingsV3JsonTransform(context, binding, provider)
        }

        // Sets every switch to the opposite of isChecked and refreshes the rows that changed
        fun applyCheckedState(holder: SettingsV3JsonTransform, isChecked: Boolean) {
            // Example: when all switches are checked, a tap passes true and unchecks them all;
            // otherwise every switch becomes checked.
            BindingHelper.bindState(holder.rootView(), holder.getBoundState())
            holder.provider?.apply {
                refreshHeaderPosition()
                section?.items?.let { items ->
                    val childState = !isChecked

                    val changed = mutableListOf<Int>()
                    for (item in items) {
                        if (item !is SettingsSwitch) continue
                        // Switches absent from rows are skipped, and only flags that actually
                        // change are collected, so notifyItemChanged runs once per altered row.
                        val position = rows.indexOf(item).takeIf { it != -1 } ?: continue
                        if (item.checked != childState) {
                            item.checked = childState
                            changed += position
                        }
                    }
                    changed.forEach {
                        notifyItemChanged(it)
                    }
                }
                refreshEnabledState()
            }
        }
    }

    protected var viewBinding: SettingsV3Binding = binding

    override fun bind(item: SettingsItem?, position: Int) {
        // The as cast throws for any item that is neither a SettingsDetail nor null.
        val detail = item as SettingsDetail?
        super.bind(detail, position)

        val labelView = viewBinding.firstTextView
        val label = if ((currentItem as SettingsDetail?)?.primaryText != null && allChecked()) {
            (currentItem as SettingsDetail?)?.primaryText
        } else (currentItem as SettingsDetail?)?.secondaryText

        bindText(labelView, label)

        // Without primaryText no click listener is installed here, so the row only shows
        // secondaryText.
        if (detail?.primaryText != null) {
            ViewExtensions.run {
                viewBinding.firstTextView.setDebouncedClickListener(1001L) {
                    applyCheckedState(this@SettingsV3JsonTransform, allChecked())
                }
            }
        }

    }

    /**
     * Also true when the provider or section is null or has no switches, since no unchecked switch
     * is found.
     */
    private fun allChecked(): Boolean {
        return provider?.section?.items?.firstOrNull { it is SettingsSwitch && !it.checked } == null
    }

    fun getBinding(): ViewDataBinding = viewBinding
}
