/*
 * Adapter for a settings section whose switch rows act either as a single choice or as a capped
 * multi-select, depending on selectAllOnHeader and limit. Taps reach handleSwitchClick through
 * onRowClick. It changes the checked flags on the section's SettingsSwitch items, then reports to
 * the listener and redraws the header and the positions PositionDiff returns. refreshEnabledState
 * turns the checked count and requiredCount into the listener's enabled flag.
 */
package o

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class SettingsProvider(
    protected var fragment: SettingsFragment,
    config: SettingsConfig?,
    viewType: Int,
    section: SettingsSection?,
    enabled: Boolean,
    private val selectAllOnHeader: Boolean,
    private val requiredCount: Int?,
    private val limit: Int?,
) : SettingsJsonParser(
    fragment,
    config,
    viewType,
    section,
    null,
    null,
    null,
    enabled
) {
    interface Listener {
        fun onLabelChanged(label: String, checkedCount: Int)
        fun onLimitReached()
        fun onEnabledChanged(enabled: Boolean)
    }

    var listener: Listener? = null
    var positions: List<Int> = ArrayList()

    /**
     * View type 0 builds the header toggle row and hands it this provider so it can flip every
     * switch. Type 2 builds the selectable row, and other types fall back to the parser.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                SettingsV3JsonTransform.create(fragment.context, parent, this)
            }

            2 -> {
                SettingsTransformFactory.create(fragment.requireContext(), this, parent)
            }

            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    final override fun getItemViewType(position: Int): Int {
        // Rows with the "LESelectable" id use view type 2
        return if (rows.size > position) {
            when (rows[position].id()) {
                "LESelectable" -> 2
                else -> super.getItemViewType(position)
            }
        } else super.getItemViewType(position)
    }

    /**
     * Looks the header up by its index in section.items, not in rows. It does nothing if the
     * section is null or has no header.
     */
    fun refreshHeaderPosition() {
        val items = section?.items ?: return
        val idx = items.indexOfFirst { it.id() == "LEHeader" }
        if (idx >= 0) {
            notifyItemChanged(idx)
        }
    }

    /**
     * The target comes from rows, while the checked snapshots and header index come from
     * section.items. Both snapshots go to PositionDiff, and only the positions it returns are
     * redrawn.
     */
    fun handleSwitchClick(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        val items = section?.items ?: return
        val targetSwitch = rows[position] as? SettingsSwitch ?: return

        val oldChecked = items.withIndex()
            .filter { (_, item) -> (item as? SettingsSwitch)?.checked ?: false }
            .map { it.index }
            .toSet()

        when {
            // With selectAllOnHeader, every switch is cleared and the target is always set to
            // checked, even when it was already checked. The target ends up the only checked
            // switch.
            selectAllOnHeader -> {
                items.forEach { (it as? SettingsSwitch)?.checked = false }
                targetSwitch.checked = selectAllOnHeader || !targetSwitch.checked
            }

            // A switch may only be checked while fewer than limit switches are checked
            else -> if (!targetSwitch.checked && (limit == null || items.count {
                    (it as? SettingsSwitch)?.checked ?: false
                } < limit)
            ) {
                targetSwitch.checked = selectAllOnHeader || !targetSwitch.checked
            } else if (targetSwitch.checked) {
                targetSwitch.checked = selectAllOnHeader || !targetSwitch.checked

            } else {
                // Example: with limit 2 and two switches already checked, tapping a third
                // unchecked one leaves every flag as it was and only fires onLimitReached.
                listener?.onLimitReached()
            }
        }
        refreshEnabledState()
        val checkedCount = section?.items?.count { (it as? SettingsSwitch)?.checked ?: false } ?: 0
        // onLabelChanged fires only when the tapped switch has a label, and it carries the count
        // after this tap.
        targetSwitch.label?.let { listener?.onLabelChanged(it, checkedCount) }
        val newChecked = items.withIndex()
            .filter { (_, item) -> (item as? SettingsSwitch)?.checked ?: false }
            .map { it.index }
            .toSet()

        section?.items?.indexOfFirst { it.id() == "LEHeader" }
            ?.takeIf { it >= 0 }
            ?.let { notifyItemChanged(it) }
        refreshHeaderPosition()
        PositionDiff.diff(oldChecked, newChecked)
            .forEach { notifyItemChanged(it) }
    }

    /**
     * Enabled is true when requiredCount is null. Otherwise, requiredCount 1 with nothing checked
     * gives false, and one checked switch gives true.
     */
    fun refreshEnabledState() {
        val selectedCount = section?.items?.count { (it as? SettingsSwitch)?.checked ?: false } ?: 0
        listener?.onEnabledChanged(
            requiredCount?.let { selectedCount >= it } ?: true
        )
    }

    /**
     * A switch with a clickAction hands that action to the fragment and is not toggled. Rows that
     * are not a SettingsSwitch are ignored.
     */
    fun onRowClick(position: Int) {
        val switch = rows[position] as? SettingsSwitch ?: return
        val clickAction = switch.clickAction
        if (clickAction != null) {
            fragment.onAction(clickAction)
        } else {
            handleSwitchClick(position)
        }
    }

    fun onSecondaryClick(position: Int) {
        val switch = rows[position] as? SettingsSwitch ?: return
        val action = switch.secondaryAction ?: return
        fragment.onAction(action)
    }
}
