/*
 * Stores Entry values keyed by name and index. The EntryKey overloads only unpack the key and
 * delegate.
 */
package o

interface EntryStore {
    fun names(): List<String>

    fun read(name: String, index: Int): Entry

    fun read(key: EntryKey): Entry =
        read(key.name, key.index)

    fun remove(name: String)

    fun remove(name: String, index: Int)

    fun remove(key: EntryKey) {
        remove(key.name, key.index)
    }

    fun write(entry: Entry)
}
