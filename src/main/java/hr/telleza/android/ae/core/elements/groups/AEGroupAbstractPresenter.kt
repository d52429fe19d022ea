/*
 * A base presenter for container elements. It asks the fragment's view factory for a child
 * presenter for each model child and keeps those presenters in `elements`, in the same order as
 * the group's child views. It caches whether the required children are filled. A child callback or
 * a "MAIN" channel event recomputes that cache and broadcasts the group's name with the flag on
 * "MAIN". `update` either replaces a named child model with new models or removes it, rebuilding
 * only the affected views. `removeChild` and `insertChild` depend on each position in `elements`
 * matching the same position in `groupView`.
 */
package hr.telleza.android.ae.core.elements.groups

import android.util.TypedValue
import android.view.ViewGroup
import app.AEFragment
import app.AEModel
import app.AEPresenter
import app.ElementViewFactory
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveAbstractPresenter
import o.AnalyticsEventLogger
import support.AEGroupModel
import support.AEInteractive
import support.AEInteractiveModel
import support.AELayoutWriter
import support.AEUpdatable
import support.ColorParser

abstract class AEGroupAbstractPresenter<MODEL : AEGroupModel> constructor(
        sessions: AEFragment,
        model: MODEL,
        group: ViewGroup) : AEInteractiveAbstractPresenter<MODEL>(sessions, model,
        group), AEInteractive, AEUpdatable {

    /**
     * Cached result of `computeChildrenFilled`, which `isFilled` and `publish` read; it is
     * refreshed after a rebuild, a child callback, a "MAIN" event and every `update` that replaces
     * children.
     */
    internal var childrenFilled: Boolean = false
    /**
     * Child presenters, kept at the same indices as their views in `groupView`.
     */
    val elements = mutableListOf<AEPresenter>()
    private val elementFactory: ElementViewFactory = sessions.viewFactory


    /**
     * A hidden group reports unfilled even when all its children are filled.
     */
    final override fun isFilled(): Boolean {
        return isVisible() && childrenFilled
    }


    /**
     * Visible children add their analytics to the logger before the group's own are added through
     * super; hidden children are skipped.
     */
    override fun fillAnalytics(logger: AnalyticsEventLogger): AnalyticsEventLogger {
        elements.forEach {
            if (it.isVisible()) {
                it.fillAnalytics(logger)
            }
        }
        return super.fillAnalytics(logger)
    }


    override fun initialize() {
        super.initialize()
        val group = groupView
        model.backgroundColor?.let {
            group.setBackgroundColor(ColorParser.parseColor(it, 0))
        }
        applyLayout()
        // A fixed height wins, and `minHeight` is used only when height is null; both are dp
        // converted to whole pixels, e.g. 48 on a 2.0-density screen gives 96 px.
        if (model.height != null) {
            group.layoutParams = group.layoutParams.apply {
                height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, model.height!!.toFloat(),
                        group.context.resources.displayMetrics).toInt()
            }
        } else if (model.minHeight != null) {
            group.minimumHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, model.minHeight!!.toFloat(),
                    group.context.resources.displayMetrics).toInt()
        }

        // The cache is computed only after every child has been initialized, so it reflects their
        // current states.
        rebuildChildren(group)
        childrenFilled = computeChildrenFilled()
    }

    /** Applies the model's layout to the group's view. */
    open fun applyLayout() {
        AELayoutWriter.write(model.layout, groupView)
    }

    override fun sendChildNames() {
        // After the interface's own step, the group subscribes on "MAIN" to the names of its
        // interactive children, so their broadcasts reach `onEvent`.
        super<AEInteractive>.sendChildNames()

        if (elements.isNotEmpty()) {
            val channel = fragment.eventBus.channel("MAIN")
            val childNames = elements
                    .filterIsInstance<AEInteractive>()
                    .map { it.name }
                    .toTypedArray()
            channel.subscribe(this, *childNames)
        }
    }

    /**
     * Old views and presenters are removed and destroyed before new ones are created, and the
     * children are subscribed to before any child is initialized.
     */
    protected fun rebuildChildren(group: ViewGroup) {
        group.removeAllViews()
        elements.forEach { it.onDestroy() }
        elements.clear()
        addAllChildren(group)
        sendChildNames()
        elements.forEach { it.initialize() }
    }


    open fun addAllChildren(group: ViewGroup) {
        model.children.forEach {
            insertChild(group, it)
        }
    }

    /**
     * An index of -1 appends; otherwise the presenter and its view are inserted at the same
     * position so both lists stay aligned. The callback recomputes and republishes only when
     * `change.value` differs from `change.flag`.
     */
    private fun insertChild(group: ViewGroup, child: AEModel, index: Int = -1) {
        val element = elementFactory.createView(fragment, child, group)
        if (element is AEInteractive) {
            (element as AEInteractive).setCallback { _, change ->
                if (change.value != change.flag) {
                    childrenFilled = computeChildrenFilled()
                    publish(false, null)
                }
            }
        }
        if (index != -1) {
            elements.add(index, element)
            group.addView(element.view, index)
        } else {
            elements.add(element)
            group.addView(element.view)
        }
    }


    open val groupView: ViewGroup
        get() = view as ViewGroup

    override fun onEvent(channel: String, value: String, payload: String?) {
        super.onEvent(channel, value, payload)

        // Any "MAIN" event received here triggers a non-propagating re-broadcast with the fresh
        // flag.
        if ("MAIN" == channel) {
            //Just update children-filled cache.
            childrenFilled = computeChildrenFilled()
            //Echo published value but with updated filled property.
            publish(false, null)
        }

    }

    /**
     * A hidden group publishes nothing. With `propagate`, interactive children publish first, so
     * their values go out before the group's "true" or "false".
     */
    final override fun publish(propagate: Boolean, names: Array<String>?) {
        if (isVisible()) {
            if (propagate) {
                elements.forEach {
                    if (it is AEInteractive) {
                        it.publish(propagate, names)
                    }
                }
            }
            fragment.eventBus.channel("MAIN").broadcast(
                    name,
                    (isVisible() && childrenFilled).toString(),
                    names)
        }
    }

    /**
     * With `requiredCount` 0, every visible interactive child must be filled. Otherwise exactly
     * that many must be filled, e.g. with `requiredCount` 2 and three filled children, the result
     * is false. Hidden or non-interactive children are ignored.
     */
    open fun computeChildrenFilled(): Boolean {
        return if (model.requiredCount == 0) {
            !elements.any {
                it is AEInteractive && it.isVisible() && it.isInteractive() && !it.isFilled()
            }
        } else {
            elements.count {
                it is AEInteractive && it.isVisible() && it.isInteractive() && it.isFilled()
            } == model.requiredCount
        }
    }

    /**
     * Returns true when a nested updatable child or this group handled `name`, and false when
     * neither did.
     */
    final override fun update(name: String, children: List<AEModel>?): Boolean {
        var index = -1
        //Let the displayed children handle the update first.
        for (child in elements) {
            if (child is AEUpdatable && (child as AEUpdatable).update(name, children)) {
                return true
            }
        }
        //Search the model's children for one with the specified name.
        for (i in model.children.indices) {
            val child = model.children[i]
            if (child is AEInteractiveModel && (child as AEInteractiveModel).id == name) {
                index = i
                break
            }
        }
        //Proceed only if associated view found.
        if (index != -1) {
            if (children != null) {
                //Replace registered children with found children.
                val inflatedChildren = model.children
                        .flatMap { if (it is AEInteractiveModel && it.id == name) children else listOf(it) }
                model.children = ArrayList(inflatedChildren)

                //Remove associated view from view hierarchy and one from the children list.
                val group = groupView
                removeChild(index)

                //Insert the new children.
                children.forEachIndexed { offset, elm ->
                    insertChild(group, elm, offset + index)
                }

                //Send messages to children
                sendChildNames()
                // The new presenters sit at index through index+size-1, e.g. index 2 with three
                // children initializes positions 2, 3 and 4.
                for (i in index until index + children.size) {
                    elements[i].initialize()
                }

                //Cache filled property.
                childrenFilled = computeChildrenFilled()

                //Echo published value but with updated filled property.
                publish(false, null)
            } else {
                //Remove correspondent view.
                (model.children as MutableList<AEModel>).removeAll { i ->
                    val instanceOf = i is AEInteractiveModel && (i as AEInteractiveModel).id == name
                    if (instanceOf) {
                        removeChild(model.children.indexOf(i))
                    }
                    return@removeAll instanceOf
                }

                //Echo published value.
                publish(false, null)
            }
            return true
        }
        return false
    }

    override fun onDestroy() {
        // Children are destroyed before the group's own teardown.
        elements.forEach { it.onDestroy() }
        super.onDestroy()
    }

    /**
     * The view, presenter and list entry at one index are removed together, keeping `elements`
     * aligned with `groupView`.
     */
    private fun removeChild(index: Int) {
        groupView.removeViewAt(index)
        elements[index].onDestroy()
        elements.removeAt(index)
    }

    companion object {
        /**
         * Shows [child]'s element in [group] (a header or footer beside the group's own children), in place of what
         * [group] showed, so that rebuilding the children shows it once.
         */
        @JvmStatic
        fun addChild(presenter: AEGroupAbstractPresenter<*>, group: ViewGroup, child: AEModel) {
            // The element is not added to `elements`, so filled checks, `publish` and analytics
            // never see it.
            val element = presenter.elementFactory.createView(presenter.fragment, child, group)
            group.removeAllViews()
            group.addView(element.view)
            element.initialize()
        }
    }
}
