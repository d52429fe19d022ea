/*
 * Orders currency picker list entries ascending by the natural order of each entry's firstText
 * value.
 */
package o

import kotlin.comparisons.compareValues

class ItemTitleComparator : Comparator<CurrencyPickerAdapter.ListEntry> {
    /**
     * compareValues ranks a null firstText before any non-null one and treats two nulls as equal.
     */
    override fun compare(
        left: CurrencyPickerAdapter.ListEntry,
        right: CurrencyPickerAdapter.ListEntry
    ): Int = compareValues(left.firstText(), right.firstText())
}
