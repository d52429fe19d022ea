package o

import kotlin.comparisons.compareValues

/**
 * compareValues puts null before any string, so headers sort ahead of items, and items are ordered
 * by code.
 */
class ItemTitleComparator : Comparator<support.ListEntry> {
    override fun compare(
        left: support.ListEntry,
        right: support.ListEntry
    ): Int = compareValues(left.firstText(), right.firstText())
}
