package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class TreeNode() : CoroutineScope {

    /**
     * Returns the [TreeNodeState] that [runNode] works on.
     */
    abstract fun createNode(): TreeNodeState

    /**
     * Launches a coroutine that hands `block` to the node on the main dispatcher,
     * together with [TreeNodeState.Phase.STARTED].
     */
    fun runNode(block: suspend CoroutineScope.() -> Unit): Job = launch {
        // A new node state is created on every runNode call, inside the launched coroutine rather
        // than at call time.
        val fooNode = createNode()
        // Main.immediate runs straight away when already on the main thread instead of
        // re-dispatching.
        withContext(Dispatchers.Main.immediate) {
            fooNode.whenAtLeast(TreeNodeState.Phase.STARTED, block)
        }
    }
}
