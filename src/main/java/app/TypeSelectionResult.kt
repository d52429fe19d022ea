/*
 * State that wraps a TypeSelection with a mutable counter and ids, which stay null until set.
 */
package app

class TypeSelectionResult (
        val builder: TypeSelection) : BaseState() {
    var counter = 0
    var ids: List<Int>? = null
}
