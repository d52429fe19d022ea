package o

import java.util.concurrent.Executor

// The names that o.CallbackDispatcher gives its parts.

/** A consumer of untyped values, as o.CallbackDispatcher takes dispatcher entries. */
fun interface ObjectConsumer {
    fun accept(obj: Any?)
}

/** Runs each entry's callback on its executor. */
class EventDispatcher(@JvmField val executor: Executor) {
    /** One callback for one target. */
    class Entry(val target: EventTarget, val callback: Runnable)
}

/** What an entry is for; its state tells whether it still takes callbacks. */
class EventTarget {
    @JvmField
    val state = TargetState()
}

/** Open until closed. */
class TargetState {
    @Volatile
    private var closed = false

    fun isClosed(): Boolean = closed

    fun close() {
        closed = true
    }
}

/** Runs one entry's callback, unless its target closed meanwhile. */
class EntryDispatchTask(private val dispatcher: EventDispatcher, private val entry: EventDispatcher.Entry) : Runnable {
    override fun run() {
        if (!entry.target.state.isClosed()) entry.callback.run()
    }
}
