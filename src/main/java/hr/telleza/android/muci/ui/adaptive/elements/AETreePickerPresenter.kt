/*
 * Shows a searchable, collapsible tree of choices, one radio-group row per root item, and keeps
 * the chosen item's id as the element value. Setup builds Node trees from the flat item list, then
 * in a posted callback creates one row per root and registers it in rows by root id. Picking an
 * option in one row clears the other rows, runs the model's read action and the item's action, and
 * stores the id. Value events select an option the same way from outside. The updating flag is set
 * around both paths so that the check changes they make do not re-enter the listener.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import app.AEFragment as AEContext
import hr.telleza.android.jimba.mUCI.sk.R
import o.AETreeItem
import support.AETreePickerBinding
import app.CollapsibleSection as AETreeRow
import o.AustraliaDlBackRecognizerResult1 as AETreeValue

class AETreePickerPresenter(context: AEContext, value: AETreeValue, parent: ViewGroup) : AEInteractiveValueAbstractPresenter<AETreeValue>(context, value, parent), RadioGroup.OnCheckedChangeListener, SearchView.OnQueryTextListener {

    val picker: AETreePickerBinding = DataBindingUtil.inflate(LayoutInflater.from(context.context), R.layout.element_ae_tree_picker, parent, false) as AETreePickerBinding

    override fun provideBinding(): ViewDataBinding = picker

    private lateinit var rows: MutableMap<String, AETreeRow>
    private lateinit var nodes: List<Node>

    override fun onInitialized() {
        super.onInitialized()

        picker.searchView.setOnQueryTextListener(this)

        // Roots are the items with no parentId; each becomes a Node and later gets one row.
        nodes = model.IconCompatParcelizer.filter { it.parentId == null }.map { Node(it) }
        rows = HashMap(nodes.size)

        val selected = model.value
        // Attach every child item to its tree and remember the preselected item per root
        model.IconCompatParcelizer.filter { it.parentId != null }
            .forEach {
                // An item is attached only if an earlier item in the list already attached its
                // parent, because add searches existing nodes only; otherwise the item is dropped.
                // A root whose tree takes the preselected item records it as selectedId.
                nodes.forEach { node ->
                    if (node.add(it) && it.id == selected && node.selectedId == null) node.selectedId = selected
                }
            }

        // Rows are built in a posted callback, so rows stays empty until it runs, and search or
        // value events before then touch no row.
        picker.root.post {
            nodes.forEach { node ->
                AETreeRow(fragment.requireContext(), node).apply {
                    val children = node.children
                    // onCheckedChanged reads a checked id as an index into this node's children,
                    // so the options must be numbered that way.
                    post { AETreeRow.populate(children, this) }
                    setOnCheckedChangeListener(this@AETreePickerPresenter)
                    rows[node.item.id] = this

                    picker.container.addView(this)
                }
            }
        }
    }

    // Clearing and checking the groups below calls this listener again; those calls change nothing.
    private var updating = false

    /**
     * Every row is cleared and only the group that fired gets checkedId back, so one option stays
     * checked across all rows. If children has no entry at checkedId, no action runs and value
     * keeps its old id.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (updating) return
        updating = true
        rows.forEach {
            it.value.binding.accountResult.clearCheck()
            if (it.value.binding.accountResult == group) {
                it.value.binding.accountResult.check(checkedId)
                it.value.parentNode.children?.getOrNull(checkedId)?.item?.let { item ->
                    model.read?.let { action -> fragment.doAction(action) }
                    item.action?.let { action -> fragment.doAction(action) }
                    value = item.id
                }
            }
        }
        updating = false
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        picker.searchView.clearFocus()
        return true
    }

    override fun onQueryTextChange(query: String?): Boolean {
        rows.forEach {
            // A non-blank query opens collapsed rows; a blank or null query collapses every row.
            if (!query.isNullOrBlank() && it.value.collapsed) it.value.expand(true)
            else if (query.isNullOrBlank()) it.value.collapse()

            it.value.binding.contentView.visibility = if (it.value.binding.labelView.text.contains(query.toString(), true)) View.VISIBLE else View.GONE

            // A blank query matches every label, so all options show again. Example: the query
            // "ab" on a row labelled "Cabin" shows every option. On a row labelled "Door" with the
            // options "Tab" and "Pin", only "Tab" stays visible, and that match makes the row
            // visible too.
            if (it.value.binding.contentView.visibility == View.VISIBLE) it.value.binding.accountResult.children.forEach { child -> child.visibility = View.VISIBLE }
            else it.value.binding.accountResult.children.forEach { child ->
                val item = child as RadioButton
                if (query != null) {
                    if (item.text.contains(query, true)) {
                        it.value.binding.contentView.visibility = View.VISIBLE
                        item.visibility = View.VISIBLE
                    } else item.visibility = View.GONE
                }
            }
        }
        return true
    }

    fun hasValue(): Boolean = value != null

    override fun setValueEvent(key: String, id: String?) {
        // A null id leaves every row and the value unchanged.
        id?.let {
            updating = true
            rows.forEach {
                it.value.binding.accountResult.clearCheck()
                // Only the root's direct children are searched, so an id deeper in the tree
                // matches no row. The result -1 means no match, and that row is collapsed.
                val index = it.value.parentNode.children?.indexOfFirst { node -> node.item.id == id } ?: -1

                if (index >= 0) {
                    it.value.binding.accountResult.check(index)
                    it.value.expand(true)
                    value = id
                } else it.value.collapse()
            }
            updating = false
        }
    }

    fun deselect(key: String, id: String?) {}

    override fun errorEvent(origin: String, data: String?) {}

    class Node(val item: AETreeItem) {
        var selectedId: String? = null
        var children: MutableList<Node>? = null

        // Adds the item below its parent somewhere in this subtree; false if the parent is not here
        fun add(child: AETreeItem): Boolean {
            // Root items have no parentId, so they are never attached below another node.
            val parentId = child.parentId ?: return false

            if (parentId == item.id) {
                if (children == null) children = mutableListOf()

                children!!.add(Node(child))
                return true
            } else {
                // The search is depth-first: the first subtree that accepts the child stops it.
                children?.forEach {
                    if (it.add(child)) return true
                }
            }

            return false
        }
    }
}
