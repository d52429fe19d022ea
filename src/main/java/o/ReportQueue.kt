/*
 * Shows a dialog that lists the selectable entries of one report item (a ChildItem or HeaderItem),
 * with search filtering and endless-scroll loading. initViews reads the item's current values and
 * state entries and works out which entries start selected. It then builds a ReportAdapter with
 * min/max limits and hands the preselection to a helper chosen from the item's mode. Adapter
 * events come back to this dialog: label changes go to helper.onItemChecked, new state goes to
 * helper.applyState, and enable changes toggle subtitleView. Both item and host must be assigned
 * before initViews runs, and helper is lazy, so it reads item on first use.
 */
package o

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.setBottomView
import hr.telleza.android.muci.ui.adaptive.elements.list.AEListPresenter
import o.ReportHeaderItem as HeaderItem
import o.setSignResult as ItemState

class ReportQueue : DocumentVerificationActivity<ReportQueueBinding>(),
    androidx.appcompat.widget.SearchView.OnQueryTextListener,
    SettingsProvider.Listener,
    SettingsJsonParser.OnStateChangedListener {

    /**
     * Assigned only inside initViews when host is non-null; search, back press and every helper
     * method read it, so they need that branch to have run.
     */
    lateinit var adapter: ReportAdapter
    lateinit var item: ReportItem
    /**
     * When null, initViews only fills the title, subtitle and bottom bar and builds no list.
     */
    var host: ReportHost<*, *>? = null

    /**
     * Mode 1 gives CheckedHelper, mode 0 gives SiblingHelper, and a null or any other mode gives
     * the base SelectionHelper; the choice is made once, from whatever item holds at first access.
     */
    private val helper by lazy {
        when (modeOf(item)) {
            MODE_MULTI -> CheckedHelper()
            MODE_SINGLE -> SiblingHelper()
            else -> SelectionHelper()
        }
    }

    override fun layoutId() = R.layout.dialog_action_list_selector

    override fun initViews(savedInstanceState: Bundle?) {
        binding.bind(this)

        binding.titleView.text = when (val item = item) {
            is ChildItem -> item.label
            is HeaderItem -> item.title
            else -> null
        }
        ViewHelper.applyVisibility(binding.headerView, com.microblink.library.R.attr.actionBarItemBackground, false)

        binding.subtitleView.text = when (val item = item) {
            is ChildItem -> item.parent.caption
            is HeaderItem -> item.subtitle
            else -> null
        }
        // A zero change duration makes rows rebound through notifyItemRangeChanged update without
        // a change animation.
        binding.recyclerView.itemAnimator?.changeDuration = 0L

        // make bottom padding bigger if entries have sections
        if (entriesOf(item)?.getOrNull(0) is SectionEntry) {
            // Only the bottom padding changes, to 8dp converted with the screen density; for
            // example, density 2.0 gives 16 pixels.
            binding.listLayout.setPadding(binding.listLayout.paddingLeft,
                binding.listLayout.paddingTop,
                binding.listLayout.paddingRight,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, requireContext().resources.displayMetrics)
                    .toInt())
        }

        // Local copies of the mutable properties let the type checks below smart-cast.
        val host = host
        if (host != null) {
            val item = item

            // get item's current values
            val values = when (item) {
                is ValueItem -> item.value?.let { listOf(it) }
                is ValueGroup -> item.currentValues()
                else -> null
            }

            // get entries selected according to values
            val selectedIndexed = entriesOf(item)?.withIndex()?.filter { (_, it) ->
                values != null && it.text in values
            }

            // If any entry matched by value is a PlainEntry, the value matches are used; otherwise
            // entries already flagged checked are used. With values ["A"] and entries [Plain A,
            // checked Selectable B], this gives [(0, A)]; if A were a SelectableEntry, it gives
            // [(1, B)].
            val prePlain = if (selectedIndexed?.any { it.value is PlainEntry } == true) selectedIndexed else {
                entriesOf(item)?.withIndex()?.filter { (it.value as? SelectableEntry)?.checked == true }
            }

            // get min/max
            val min = if (item is ChildItem) item.minSelected else 1
            // Items other than ChildItem are limited to exactly one selection; the later min ==
            // null check allows a ChildItem without a minimum.
            val max = if (item is ChildItem) item.maxSelected else 1

            // build adapter
            adapter = ReportAdapter(
                host as ReportContainer,
                kindOf(item),
                levelOf(item),
                stateOf(item),
                CallDispatcher.dispatch(arrayOf<Any>(), 299607220, -299607219, System.currentTimeMillis().toInt()) as Boolean,
                item !is ChildItem,
                min,
                max
            )
            // Both adapter hooks point here, so label, state, enabled and limit events all reach
            // this dialog's overrides.
            adapter.callbacks = this
            adapter.toggleListener = this
            // Positions are indexes into adapter.entries; the list is empty when nothing is
            // preselected.
            adapter.selectedPositions = prePlain?.map { it.index }?.toMutableList() ?: mutableListOf()

            // This must follow the selectedPositions assignment, because the base applyChanges
            // checks exactly those positions.
            helper.applyChanges(selectedIndexed, prePlain)

            // enable save button
            binding.subtitleView.isEnabled = min == null || (prePlain?.size ?: 0) >= min

            // build recycler view
            val layoutManager = LinearLayoutManager(host.requireContext())
            // The layout manager is shared with the scroll listener below, which uses it to detect
            // the end of the list.
            binding.recyclerView.setLayoutManager(layoutManager)
            binding.recyclerView.addItemDecoration(ReportItemDecoration(host.requireContext()))
            binding.recyclerView.setAdapter(adapter)

            // register scroll listener on the list
            val listener = object : AEListPresenter.EndlessScrollListener(layoutManager) {
                override fun onLoadMore() {
                    // Each time the list nears its end, the adapter is notified; the same call
                    // starts the first load further down.
                    adapter.notifyChanged()
                }
            }
            binding.recyclerView.addOnScrollListener(listener)

            // if no items are preloaded, immediately start loading
            if (entriesOf(item).isNullOrEmpty() && stateOf(item)?.expanded != false) {
                // A state with expanded set to false is skipped; applyState sets that when a null
                // state arrives.
                adapter.notifyChanged()
            }

            // setup search view
            val hint = when (val item = item) {
                is ChildItem -> item.hint
                is HeaderItem -> item.hint
                else -> null
            }
            // Without a hint, the search view keeps its layout visibility and gets no query
            // listener.
            if (hint != null) {
                binding.searchView.visibility = View.VISIBLE
                binding.searchView.setOnQueryTextListener(this)
                hint.text?.let { binding.searchView.setQueryHint(it) }
            }
        }
        // Runs whether or not host was set.
        binding.bottomBar.setBottomView(binding.recyclerView)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Submitting only hides the keyboard focus, because filtering already happens on every
        // change.
        binding.searchView.clearFocus()
        return true
    }

    override fun onQueryTextChange(query: String?): Boolean {
        // A null query is passed straight to the adapter's filter.
        adapter.getFilter().filter(query)
        return true
    }

    override fun onEnabledChanged(enabled: Boolean) {
        binding.subtitleView.isEnabled = enabled
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back is overridden without calling the default, so pressing it clears the checks instead
        // of closing the dialog.
        return object : Dialog(requireActivity(), dialogTheme) {

            override fun onBackPressed() {
                uncheckAll()
            }
        }
    }

    /**
     * Only SelectableEntry instances hold a check; other entry types are left as they are before
     * the views refresh.
     */
    fun uncheckAll() {
        adapter.entries.forEach {
            if (it is SelectableEntry) {
                it.checked = false
            }
        }
        refreshViews()
    }

    override fun onLabelChanged(value: String, position: Int) {
        helper.onItemChecked(value, position)
    }

    override fun onStateChanged(state: ItemState?) {
        helper.applyState(state)
    }

    /**
     * Reaching the maximum selection has no effect in this dialog.
     */
    override fun onLimitReached() {
        // no-op
    }

    /**
     * Used for modes other than 0 and 1; it ignores check events and only restores and stores
     * selections.
     */
    open inner class SelectionHelper {

        open fun onItemChecked(value: String, position: Int) {
            // no-op
        }

        open fun joinedValues(group: ValueGroup): String {
            // For example, values ["a", "b"] with separator ", " give "a, b"; null values give "".
            return group.currentValues()?.joinToString(separator = group.separator) ?: ""
        }

        open fun applyChanges(selectedEntries: List<IndexedValue<ReportEntry>>?,
            prePlainEntries: List<IndexedValue<ReportEntry>>?) {
            // Each stored position must be within adapter.entries.
            adapter.selectedPositions.forEach { adapter.entries[it].apply { if (this is SelectableEntry) checked = true } }
        }

        open fun applyValues(item: ReportItem) {
            when (item) {
                is ValueItem -> {
                    // A ValueItem keeps only the first checked entry's text.
                    item.selectedText = item.state?.entries?.firstOrNull { it is SelectableEntry && it.checked }?.text
                }
                is ValueGroup -> {
                    // A ValueGroup keeps all checked texts, drops null texts, and falls back to an
                    // empty list when there is no state.
                    item.values = item.state?.entries?.filter { it is SelectableEntry && it.checked }?.mapNotNull { it.text } ?: listOf()
                }
            }
        }

        /**
         * A null state marks the existing state as fully loaded; a new state is appended to an
         * existing one and copies its expanded flag; with no existing state, it is installed as
         * is. Entries are appended only when the existing list is a MutableList at runtime.
         */
        open fun applyState(state: ItemState?) {
            val item = item
            val preState = stateOf(item)
            if (state == null) {
                preState?.apply { expanded = false }
            } else if (preState != null) {
                state.entries?.let { (preState.entries as? MutableList<ReportEntry>)?.addAll(it) }
                preState.expanded = state.expanded
            } else {
                setState(item, state)
            }
        }
    }

    /**
     * Treats the entry whose text equals selectedValue as a select-all switch over every other
     * entry.
     */
    inner class CheckedHelper : SelectionHelper() {

        override fun onItemChecked(value: String, position: Int) {
            val item = item
            val child = selectedEntry(item) ?: return
            val changed = mutableListOf<Int>()
            // Tapping the select-all entry copies its check to every other selectable entry that
            // differs, and records their indexes.
            if (value == child.text) {
                adapter.entries.forEachIndexed { index, it ->
                    if (it.text != value && it is SelectableEntry && it.checked != child.checked) {
                        it.checked = child.checked
                        changed.add(index)
                    }
                }
            } else {
                val preState = child.checked
                // Tapping any other entry checks select-all only when no other selectable entry is
                // unchecked. For example, [All, A checked, B unchecked] leaves All unchecked, and
                // checking B then checks All.
                child.checked = adapter.entries.none { it.text != child.text && it is SelectableEntry && !it.checked }
                if (preState != child.checked) {
                    changed.add(adapter.entries.indexOf(child))
                }
            }
            // Each changed row is rebound one at a time, then the adapter refreshes once.
            changed.forEach { adapter.notifyItemRangeChanged(it, 1) }
            if (changed.isNotEmpty()) {
                adapter.refresh()
            }
        }

        override fun joinedValues(group: ValueGroup): String {
            // The select-all value itself is left out, so values ["All", "A"] with selected "All"
            // give "A".
            return group.currentValues()?.filter { it != group.selected }?.joinToString(separator = group.separator) ?: ""
        }

        override fun applyChanges(
            selectedEntries: List<IndexedValue<ReportEntry>>?,
            prePlainEntries: List<IndexedValue<ReportEntry>>?) {
            // If the select-all value was preselected, every selectable entry starts checked;
            // otherwise the base preselection applies.
            val value = (item as? ChildItem)?.selectedValue
            if (value != null && (selectedEntries?.firstOrNull { it.value.text == value } != null ||
                    prePlainEntries?.firstOrNull { it.value.text == value } != null)) {
                selectedEntry(item)?.checked = true
                (adapter.entries).forEach { (it as? SelectableEntry)?.checked = true }
            } else {
                super.applyChanges(selectedEntries, prePlainEntries)
            }
        }

        override fun applyValues(item: ReportItem) {
            if (item is ValueGroup) {
                // Stored values never include the select-all text.
                item.values = item.state?.entries?.filter { it is SelectableEntry && it.checked && it.text != item.selected }
                    ?.mapNotNull { it.text } ?: listOf()
            } else {
                super.applyValues(item)
            }
        }

        /**
         * After merging, newly loaded entries start checked while select-all is checked, so later
         * pages match the switch.
         */
        override fun applyState(state: ItemState?) {
            super.applyState(state)
            val item = item
            val selected = selectedEntry(item)
            if (selected != null && selected.checked) {
                state?.entries?.forEach {
                    (it as? SelectableEntry)?.checked = true
                }
            }
        }
    }

    /**
     * Makes the selectedValue entry exclusive: choosing it clears all others.
     */
    inner class SiblingHelper : SelectionHelper() {

        override fun onItemChecked(value: String, position: Int) {
            // The entry is checked only when the tapped row is at position 0; no rows are rebound
            // here.
            selectedEntry(item)?.checked = position == 0
            if (value == (item as? ChildItem)?.selectedValue) {
                val child = selectedEntry(item)
                if (child != null) {
                    adapter.entries.forEach { (it as? SelectableEntry)?.checked = false }
                    child.checked = true
                }
            }
        }

        override fun applyChanges(
            selectedEntries: List<IndexedValue<ReportEntry>>?,
            prePlainEntries: List<IndexedValue<ReportEntry>>?) {
            val value = (item as? ChildItem)?.selectedValue
            // Matches the preselection against selectedValue the same way as CheckedHelper, but
            // checks only that one entry.
            if (value != null && (selectedEntries?.firstOrNull { it.value.text == value } != null
                    || prePlainEntries?.firstOrNull { it.value.text == value } != null)) {
                selectedEntry(item)?.checked = true
            } else {
                super.applyChanges(selectedEntries, prePlainEntries)
            }
        }

    }

    /**
     * Returns null when the item is not a ChildItem, has no selectedValue, has no entry with that
     * text, or the match is not a SelectableEntry.
     */
    private fun selectedEntry(item: ReportItem): SelectableEntry? {
        if (item is ChildItem && item.selectedValue != null) {
            return adapter.entries.find { it.text == item.selectedValue } as? SelectableEntry
        }
        return null
    }

    companion object {
        /**
         * Compared with ChildItem.mode by the helper choice.
         */
        private const val MODE_MULTI = 1
        private const val MODE_SINGLE = 0

        /**
         * Null for anything but a ChildItem, which selects the base helper.
         */
        private fun modeOf(item: ReportItem) = (item as? ChildItem)?.mode
        private fun levelOf(item: ReportItem) = when (item) {
            is ChildItem -> item.level
            is HeaderItem -> item.level
            else -> 0
        }

        private fun kindOf(item: ReportItem) = when (item) {
            is ChildItem -> item.kind
            is HeaderItem -> item.kind
            else -> null
        }

        /**
         * Only HeaderItem and ChildItem carry a state; for any other item, entriesOf is also null.
         */
        private fun stateOf(item: ReportItem) = when (item) {
            is HeaderItem -> item.state
            is ChildItem -> item.state
            else -> null
        }
        private fun entriesOf(item: ReportItem) = stateOf(item)?.entries

        /**
         * Other item types are ignored, so their state is never set.
         */
        private fun setState(item: ReportItem, state: ItemState?) {
            when (item) {
                is HeaderItem -> item.state = state
                is ChildItem -> item.state = state
            }
        }
    }
}
