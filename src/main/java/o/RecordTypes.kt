package o

/** A record of a RecordStore; its Editor is what RecordStore.edit hands out. */
interface Record {
    /** Changes to a record (RecordStore.edit). */
    interface Editor
}

/** The key of a record in a RecordStore. */
interface RecordKey

/** A record's snapshot (RecordStore.snapshot). */
interface RecordSnapshot

/** The result of RecordStore.query. */
interface RecordQuery

/** A RecordStore's statistics (RecordStore.stats). */
interface StoreStats
