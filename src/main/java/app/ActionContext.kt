package app

/** Where a ScreenAction runs: the screen shown now. */
interface ActionContext {
    fun currentScreen(): NodeScreen?
}

/** A screen built of nodes, from its root node. */
interface NodeScreen {
    val rootNode: ScreenNode?
}

/** A node of a screen: read() gives its children. */
interface ScreenNode {
    fun read(): List<Any?>?
}

/** A node that takes an action's arguments (ScreenAction.execute pushes them to it). */
interface ArgumentsNode {
    fun read(arguments: Map<String, Any?>?)
}
