/*
 * Holder for a ScopeRecognizer. Its items builds a MutableInstanceList from the parent's items and
 * returns that collection as a List.
 */
package o

import java.util.AbstractCollection

class ScopedInstanceList(recognizer: ScopeRecognizer) : ScopedInstanceHolder<ScopeRecognizer>(recognizer) {
    private var state: SessionState? = null

    override fun items(): List<ScopedInstance> {
        val collection: AbstractCollection<ScopedInstance> = MutableInstanceList<ScopedInstance>(super.items())
        
        collection.addAll(emptyList())
        
        return collection as List<ScopedInstance>
    }
}
