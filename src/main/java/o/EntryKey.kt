package o

/** The key of an o.Entry in an o.EntryStore: its name and index. */
data class EntryKey(val name: String, val index: Int)
