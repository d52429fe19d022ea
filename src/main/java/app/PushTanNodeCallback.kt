/*
 * Passes non-null tree nodes on to the handler's handle method and ignores null ones.
 */
package app

import kotlin.jvm.internal.Lambda

internal class PushTanNodeCallback(private val target: TreeNodeHandler) :
    Lambda<Unit>(1),
    (TreeNode?) -> Unit {
    override fun invoke(treeNode: TreeNode?) {
        if (treeNode != null) {
            target.handle(treeNode)
        }
    }
}
