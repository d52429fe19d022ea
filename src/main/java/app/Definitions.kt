package app

/**
 * Always throws and never returns normally.
 */
fun failOnDuplicateDefinition(options: DefinitionHolder<*>, s: String) {
    throw DuplicateDefinitionException("Already existing definition for " + options.definition + " at " + s)
}

// Walks the module tree depth-first, collecting every module and its children into the set.
fun flatten(list: List<ModuleNode>, set: Set<ModuleNode>): Set<ModuleNode> {
    var list = list
    // += on a read-only Set builds a new set, so the caller's set is never modified.
    var set = set
    while (list.isNotEmpty()) {
        val top = list.firstOrNull() ?: error("Flatten - No head element in list")
        list = list.subList(1, list.size)
        if (top.children.isEmpty()) set += top
        else {
            // Children are placed ahead of the remaining siblings, so each subtree is finished
            // before the next sibling.
            list = top.children + list
            set += top
        }
    }
    return set
}
