/*
 * Reads an IndexedSource by position, calling get from 0 while the index stays below size().
 */
package app

class IndexedSources {

    class ItemIterator (private val source: IndexedSource<*>) : Iterator<Any?> {
        private var index = 0
        override fun hasNext() = index < source.size()
        override fun next() = source.get(index++)
    }
}
