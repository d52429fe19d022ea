/*
 * Lets a ViewGroup's children be walked as a Kotlin Sequence. The iterator reads childCount on
 * every step and supports removing the child it last returned.
 */
package app

import android.view.View
import android.view.ViewGroup

class ViewGroupChildren {

    class ChildSequence(private val group: ViewGroup) : Sequence<View> {
        override fun iterator(): Iterator<View> {
            return ChildIterator(this.group)
        }
    }

    class ChildIterator internal constructor(private val group: ViewGroup) : MutableIterator<View> {
        private var index: Int = 0
        override fun hasNext(): Boolean {
            return this.index < this.group.childCount
        }

        override fun remove() {
            val viewGroup = this.group
            // Removes the child returned by the last next call and moves the index back, so the
            // following child is not skipped. For example, after next returns child 2 the index is
            // 3; remove then sets it to 2 and removes child 2, so the next call returns the former
            // child 3.
            val i = this.index - 1
            this.index = i
            viewGroup.removeViewAt(i)
        }

        override fun next(): View {
            // The index advances even when getChildAt returns null, which here raises
            // IndexOutOfBoundsException.
            val childAt = this.group.getChildAt(this.index++) ?: throw IndexOutOfBoundsException()
            return childAt
        }
    }
}
