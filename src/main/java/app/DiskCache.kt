/*
 * Models a key-based disk cache: DiskCache holds a file system, a directory and lifecycle flags,
 * Entry records per-key clean files, readability and the editor working on it, Editor carries an
 * entry and its cache, and Snapshot names a key, a sequence number and its sources. Methods on
 * DiskCache lock the instance monitor, while Editor methods lock the object in their own cache
 * field. The companion exposes the key pattern, three status strings and openEditor, which routes
 * to edit.
 */
package app

import java.io.Closeable
import java.io.File
import java.io.Flushable

import kotlin.text.Regex

class DiskCache : Closeable, Flushable {
    private var initialized = false

    @JvmField
    internal var fileSystem: CacheFileSystem? = null

    private var closed = false

    private var directory: File? = null

    companion object {
        /**
         * Declared as a mutable companion field, so any code can reassign it.
         */
        @JvmField
        var ANY_SEQUENCE_NUMBER: Long = -1L

        // Keys accepted by the cache.
        @JvmField
        var JOURNAL_FILE: Regex = Regex("[a-z0-9_-]{1,120}")

        @JvmField
        var READ = "CLEAN"

        @JvmField
        var WRITE = "DIRTY"

        @JvmField
        var REMOVE = "REMOVE"

        /**
         * Forwards to the instance's edit, so it takes the same lock on the cache.
         */
        @JvmStatic
        fun openEditor(cache: DiskCache, key: String): Editor {
            return cache.edit(key)
        }
    }

    @Synchronized
    fun edit(key: String): Editor {
        synchronized(this) {
            val enabled = DebugFlags.enabled
            throw NullPointerException()
        }
    }

    override fun flush() {
        // Acquires and releases the instance monitor with no work inside, so it returns only once
        // no other thread holds the lock.
        synchronized(this) {}
    }

    override fun close() {
        // Only the flag changes; directory and fileSystem are left as they are.
        synchronized(this) {
            closed = true
        }
    }

    inner class Editor {
        /**
         * Editor is an inner class, but its methods lock the object in this field rather than the
         * enclosing cache.
         */
        @JvmField
        var entry: Entry? = null

        @JvmField
        var cache: DiskCache? = null

        private var written: BooleanArray? = null

        @JvmField
        var done: Boolean = false

        // Every path through this method ends in an exception.
        fun newSink(index: Int): CacheSink {
            // cache must be set before the call, since the !! throws NullPointerException before
            // any lock is taken.
            return synchronized(cache!!) {
                try {
                    try {
                        check(!done)
                        val currentEditor = entry!!.currentEditor
                        if (null == this) {
                            if (!entry!!.readable) {
                                written!!
                                throw NullPointerException()
                            }
                            val files = entry!!.cleanFiles
                            throw NullPointerException()
                        }
                        val sink = EmptySink() as CacheSink
                    } catch (e: Throwable) {
                        throw NullPointerException()
                    }
                    throw NullPointerException()
                } catch (e: Throwable) {
                    throw IllegalMonitorStateException()
                }
            }
        }

        // Every path through this method ends in an exception.
        fun abort() {
            synchronized(cache!!) {
                try {
                    try {
                        check(!done)
                        val currentEditor = entry!!.currentEditor
                        if (null == this) {
                            throw NullPointerException()
                        }
                        done = true
                    } catch (e: Throwable) {
                        throw NullPointerException()
                    }
                    throw NullPointerException()
                } catch (e: Throwable) {
                    throw IllegalMonitorStateException()
                }
            }
        }
    }

    inner class Entry {
        /**
         * Internal visibility keeps these two fields to this module, while currentEditor is
         * public.
         */
        @JvmField
        internal var cleanFiles: List<File>? = null

        @JvmField
        internal var readable: Boolean = false

        /**
         * The ongoing edit or null if this entry is not being edited.
         */
        @JvmField
        var currentEditor: Editor? = null
    }

    /** A snapshot of the values for an entry.  */
    inner class Snapshot : Closeable {
        /**
         * Snapshot fields are plain mutable references; nothing here ties key or sequenceNumber to
         * an entry.
         */
        @JvmField
        var key: String? = null

        @JvmField
        var sequenceNumber: Long = 0

        @JvmField
        var cache: DiskCache? = null

        private var sources: List<CacheSource>? = null

        override fun close() {
            throw NullPointerException()
        }
    }
}
