package o

// The types of o.ProviderCrashListener, an event source of a provider's current value. It names them
// ValueProvider and EventSource (imported under those names: o.ValueProvider is a measurement flag supplier copy, (b),
// and o.EventSource the built source of dispatched events).

/** A provider of a current value; its string form is read through the hidden [resolve]. */
interface CurrentValueProvider {
    fun currentValue(): Any?

    companion object {
        /** A reader that the provider's calls look up by hidden numbers: not in this build. */
        @JvmStatic
        fun resolve(args: Array<Any>, i: Int, j: Int, k: Int): Any =
            throw IllegalStateException("The hidden call $i/$j is not in this build")
    }
}

/** A source of events of a value, and of the value's string form. */
interface ValueEventSource {
    fun createEvent(): BaseEvent<*>

    fun read(): String
}

/** An event carrying [value]. */
abstract class BaseEvent<T>(val value: T)

/** An event of a provider's value. */
class ValueEvent(value: Any?) : BaseEvent<Any?>(value)

/** Turns a value into its string form. */
interface StringReader {
    fun read(value: Any?): String
}
