package app

/** A node of a push-TAN tree. */
interface TreeNode

/** Takes the push-TAN nodes (PushTanNodeCallback, PushTanNodeListener). */
fun interface TreeNodeHandler {
    fun handle(node: TreeNode)
}
