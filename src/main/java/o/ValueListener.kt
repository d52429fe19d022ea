package o

/** Receives a value (o.FunctionInvoker hands it to a function). */
interface ValueListener {
    fun onValue(received: Any?)
}
