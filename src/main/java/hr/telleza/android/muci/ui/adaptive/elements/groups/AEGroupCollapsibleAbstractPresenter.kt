package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.ViewGroup
import app.AEFragment as AdaptiveHost
import common.CollapsibleGroupElement
import common.ExpandedState
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter

/**
 * Base presenter used for collapsible group.
 *
 * [MODEL] is a model type
 */
abstract class AEGroupCollapsibleAbstractPresenter<MODEL : CollapsibleGroupElement>(
    host: AdaptiveHost,
    model: MODEL,
    parent: ViewGroup
) : AEGroupAbstractPresenter<MODEL>(host, model, parent) {

    /**
     * Starts from the model's initial expanded flag; toggleExpanded flips it.
     */
    @JvmField
    var state = ExpandedState(model.isInitialExpanded)

    override fun onInitialized() {
        super.onInitialized()
        model.collapseEventKey?.let {
            // Only when a collapse event key is set does this presenter listen for it on the MAIN
            // channel.
            fragment.eventBus.channel("MAIN").subscribe(fragment, this, it)
        }
    }

    /**
     * Changes expanded state and renders new content
     */
    open fun toggleExpanded() {
        // The flag flips before content is chosen. Null content for the new state still flips it
        // but renders nothing.
        state.expanded = !state.expanded

        (if (state.expanded) {
            model.expandedContent
        } else {
            model.collapsedContent
        })?.let {
            model.children = it.toMutableList()
            rebuildChildren(groupView)
        }
    }

    override fun onEvent(group: String, key: String, value: String?) {
        super.onEvent(group, key, value)
        // Only collapses: the event is ignored while already collapsed, so repeats never
        // re-expand.
        if (group == "MAIN" && key == model.collapseEventKey && state.expanded) {
            toggleExpanded()
        }
    }
}
