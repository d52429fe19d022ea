package o

// The collection and host of o.EntrySinkVisitor, which hands each visited entry, with its key and value, to
// the host sink's receiver.

/** A collection of entries, each with a key and a value, that a visitor walks. */
interface EntryCollection {
    interface Entry

    /** Sees one entry; false stops the walk. */
    fun interface Visitor {
        fun visit(entry: Entry): Boolean
    }

    fun keyOf(entry: Entry): Any?

    fun valueOf(entry: Entry): Any?
}

/** Where visited entries go: its sink's receiver. */
class EntryHost {
    class Sink(@JvmField val receiver: Receiver)

    fun interface Receiver {
        fun receive(entry: EntryCollection.Entry, key: Any?, value: Any?)
    }
}
