package common

import app.AEFragment
import app.AEModel
import app.AEPresenter
import app.BaseActivity
import hr.telleza.android.ae.core.architecture.EventBus
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import support.Item

// Flattens groups and unwraps decorators down to the leaf nodes.
fun AEPresenter.flattenNodes(): List<AEPresenter> = when (this) {
    // A group contributes the flattened nodes of all its elements.
    is AEGroupAbstractPresenter<*> -> elements.flatMap { it.flattenNodes() }

    // Skip decorator and move forward.
    is AEDecoratorPresenter<*> -> delegate.flattenNodes()

    // A leaf node.
    else -> listOf(this)
}

fun AEAbstractPresenter<out AEModel>.findScheduleActivity(): BaseActivity? {
    // Null when there is no activity or it is not a ScheduleActivity.
    return fragment.activity?.let { activity -> activity as? BaseActivity }
}

fun AEFragment.findEventBus(): EventBus? {
    // Null unless the activity is a ScheduleActivity.
    return activity?.let { activity -> activity as? BaseActivity }?.eventBus
}

/**
 * Depth-first: the node itself is checked before its decorated node or its children, and the first
 * match in that order wins.
 */
fun <C : Any> AEPresenter.findInstance(c: Class<C>): C? {
    // If current node is *it*, return it.
    if (c.isAssignableFrom(javaClass)) {
        return c.cast(this)
    }
    // Recursively follow decorator.
    if (this is AEDecoratorPresenter<*>) {
        return delegate.findInstance(c)
    }
    // Navigate down the group's children and return first match found.
    if (this is AEGroupAbstractPresenter<*>) {
        return elements.firstNotNullOfOrNull { it.findInstance(c) }
    }
    // Not found.
    return null
}

/**
 * A node of type C that fails the predicate does not end the search; its decorated node or its
 * children are still tried.
 */
fun <C : Any> AEPresenter.findInstanceMatching(c: Class<C>, predicate: (C) -> Boolean): C? {
    // If current node is *it* and matches, return it.
    if (c.isAssignableFrom(javaClass) && predicate(c.cast(this))) {
        return c.cast(this)
    }
    // Recursively follow decorator.
    if (this is AEDecoratorPresenter<*>) {
        return delegate.findInstanceMatching(c, predicate)
    }
    // Navigate down the group's children and return first match found.
    if (this is AEGroupAbstractPresenter<*>) {
        return elements.firstNotNullOfOrNull { it.findInstanceMatching(c, predicate) }
    }
    // Not found.
    return null
}

fun <C : Any?> Item.findInItem(c: Class<C>): C? {
    // Possible actual type cast or a subclass of it.
    if (c.isAssignableFrom(javaClass)) {
        return this as? C
    }

    // Checking nested items; among several matches the last one wins.
    return when {
        // Every entry is searched, even after a match has already been found.
        this is Container -> entries.mapNotNull { it.item.findInItem(c) }.lastOrNull()
        this is ItemWrapper -> content.findInItem(c)
        this is ListHolder -> items.mapNotNull { it.findInItem(c) }.lastOrNull()
        // Was not found anywhere.
        else -> null
    }
}

/**
 * Fills list from destination up to the receiver, so the root ends up last; list is left unchanged
 * when false is returned.
 */
fun AEPresenter.collectPathTo(
    destination: AEPresenter,
    list: MutableList<AEPresenter>
): Boolean {
    val found = when {
        // Found it, stop traversing and return flag.
        this == destination -> true
        // Delve deep in search of the destination.
        this is AEGroupAbstractPresenter<*> -> elements.any { it.collectPathTo(destination, list) }
        // Go directly to the decorated node.
        this is AEDecoratorPresenter<*> -> delegate.collectPathTo(destination, list)
        // Not found below this node.
        else -> false
    }
    // On the way back, collect all the nodes containing the `found` node.
    if (found) {
        list.add(this)
    }
    return found
}
