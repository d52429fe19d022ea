/*
 * An ArrayList of name-value pairs that behaves like a map keyed by name. add and addAll go
 * through putValue, which replaces the entry with the same name, removes it when the new value is
 * null, or otherwise appends. indexOf and contains match by identity or by name and return the
 * first hit. Inserting at an index is rejected.
 */
package core

import core.NameValuePair as NamedValue

class NamedValueList : MutableList<NamedValue>, ArrayList<NamedValue> {
    
    constructor(): super()
    
    /**
     * A null collection gives an empty list; the elements are copied as given, not through
     * putValue, so duplicate names are not merged.
     */
    constructor(c: Collection<NamedValue>?) : super(c?: ArrayList<NamedValue>())
    
    override fun add(index: Int, element: NamedValue) = throw RuntimeException("Not supported")
    
    override fun add(element: NamedValue): Boolean = putValue(element)

    override fun contains(element: NamedValue): Boolean {
        return indexOf(element) >= 0
    }

    override fun indexOf(element: NamedValue): Int {
        val o = element
        var index = 0
        for (item in this)  {
            if (item === o) {
                return index
            } else if (item.name == o.name) {
                return index
            }
            index++
        }
        return -1
    }

    override fun lastIndexOf(element: NamedValue): Int {
        // Unlike indexOf, this matches with equals, not by name.
        for (i in (size - 1) downTo 0) if (element == this[i]) return i
        return -1
    }

    override fun remove(element: NamedValue): Boolean {
        return super.remove(element)
    }

    fun putValue(name: String, value: String?): Boolean {
        return putValue(NamedValue(name, value))
    }

    // Replaces the entry with the same name; a null value removes it instead
    fun putValue(itemToPut: NamedValue): Boolean {
        // Example: on [a=1], putValue(a=2) replaces index 0 and putValue(a=null) removes it; both
        // return true.
        val index = indexOf(itemToPut)
        if (index >= 0) {
            if (itemToPut.value != null)  {
                set(index, itemToPut)
            } else {
                removeAt(index)
            }
            return true
        } else {
            // A new name with a null value is not stored, and the call returns false.
            return if (itemToPut.value != null) super.add(itemToPut) else false
        }
    }

    fun containsName(name: String): Boolean {
        for (item in this) {
            if (name == item.name) return true
        }
        return false
    }

    override fun addAll(elements: Collection<NamedValue>): Boolean {
        // Capacity is reserved for every element even though entries with names already present
        // replace or remove instead of appending.
        ensureCapacity(size + elements.size)
        var changed = false
        for (elem in elements) {
            // Any replacement, removal or append counts as a change.
            if (putValue(elem)) changed = true
        }
        return changed
    }

    override fun addAll(index: Int, elements: Collection<NamedValue>) = throw RuntimeException("Not supported")

    override fun containsAll(elements: Collection<NamedValue>): Boolean {
        for (elem in elements) {
            if (!contains(elem)) {
                return false
            }
        }
        return true
    }
}
