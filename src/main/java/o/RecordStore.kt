/*
 * Declares the operations of a record store: opening, editing, inserting, removing, querying,
 * snapshotting, flushing, reading statistics and closing.
 */
package o

interface RecordStore {

    companion object

    fun open()

    fun edit(enabled: Boolean): Record.Editor

    fun close()

    fun remove(key: RecordKey)

    fun snapshot(record: Record): RecordSnapshot

    fun query(key: RecordKey, value: Long): RecordQuery

    fun flush()

    fun stats(): StoreStats

    fun insert(record: Record): Long
}
