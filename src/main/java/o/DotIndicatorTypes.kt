package o

// The pager that o.DotIndicatorView follows, and its range check.

/**
 * A pager as an indicator follows it: its page count, its current page, and the listeners it tells of data,
 * scroll and selection changes (each added once, removed by identity).
 */
abstract class PagerAdapter<P, A, V, S, C> {
    interface ChangeListener {
        fun onChanged()

        fun onDataSetChanged()
    }

    interface ScrollListener {
        fun onPageScrolled(position: Int, offset: Float)

        fun onScrollStateChanged(state: Int)
    }

    interface SelectListener {
        fun setPosition(position: Int)
    }

    protected val changeListeners = LinkedHashSet<ChangeListener>()
    protected val scrollListeners = LinkedHashSet<ScrollListener>()
    protected val selectListeners = LinkedHashSet<SelectListener>()

    abstract fun count(): Int

    abstract fun currentItem(): Int

    fun addChangeListener(listener: ChangeListener) = changeListeners.add(listener)

    fun removeChangeListener(listener: ChangeListener) = changeListeners.remove(listener)

    fun addScrollListener(listener: ScrollListener) = scrollListeners.add(listener)

    fun removeScrollListener(listener: ScrollListener) = scrollListeners.remove(listener)

    fun addSelectListener(listener: SelectListener) = selectListeners.add(listener)

    fun removeSelectListener(listener: SelectListener) = selectListeners.remove(listener)
}

/** Whether [value] lies between [min] and [max], each end included or not. */
fun <T : Comparable<T>> isInRange(value: T, min: T, max: T, includeMin: Boolean, includeMax: Boolean): Boolean =
    (if (includeMin) value >= min else value > min) && (if (includeMax) value <= max else value < max)
