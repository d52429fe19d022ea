/*
 * Adapts a callback lambda to ValueListener by forwarding each received value unchanged.
 */
package o

class FunctionInvoker(
    private val callback: (Any?) -> Unit
): ValueListener {
    override fun onValue(received: Any?) {
        callback(received)
    }
}
