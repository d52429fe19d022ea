/*
 * Counts the users of a delegate database and closes it after a quiet period. Each use increments
 * the count under lock and cancels any pending close; each release decrements it. When the count
 * reaches zero, autoCloseRunnable is posted on handler after autoCloseTimeoutMs. handler, lock and
 * openHelper must be assigned before the first use.
 */
package common

import android.os.Handler
import androidx.sqlite.db.SupportSQLiteDatabase as Database
import androidx.sqlite.db.SupportSQLiteOpenHelper as DatabaseOpenHelper

/**
 * A simple reference counted wrapper.
 */
class DatabaseAutoCloser {
    var refCount: Int = 0
    private var autoCloseTimeoutMs: Long = 0
    private lateinit var handler: Handler
    internal var delegateDatabase: Database? = null
    lateinit var openHelper: DatabaseOpenHelper
    internal lateinit var lock: Any
    private var autoCloseRunnable: Runnable? = null
    var onAutoCloseCallback: Runnable? = null

    internal var manuallyClosed = false

    /**
     * The release in finally runs even if the block throws. Because the count is incremented
     * before the open checks, it also stays balanced when incrementCountAndEnsureOpen throws.
     */
    fun <V> executeRefCounting(block: Database.() -> V): V {
        try {
            return incrementCountAndEnsureOpen().block()
        } finally {
            decrementCountAndScheduleClose()
        }
    }

    fun incrementCountAndEnsureOpen(): Database {
        synchronized(lock) {
            // Cancels any pending auto-close, so the database stays open while it is in use.
            handler.removeCallbacks(autoCloseRunnable)
            refCount++
            if (manuallyClosed) {
                throw IllegalStateException("Attempting to open already closed database.")
            }
            val database = this.delegateDatabase
            if (database == null || !database.isOpen) {
                throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
            }
            return database
        }
    }

    /**
     * Releases this reference and, once no references remain, schedules the auto-close runnable.
     */

    fun decrementCountAndScheduleClose() {
        synchronized(lock) {
            // Throws IllegalStateException when a release has no matching acquire.
            check(!(refCount <= 0)) { "ref count is 0 or lower but we're supposed to decrement" }
            refCount--
            if (refCount == 0) {
                // When no delegate database exists, there is nothing to close, so no runnable is
                // posted.
                if (this.delegateDatabase == null) {
                    return
                }
                handler.postDelayed(autoCloseRunnable, autoCloseTimeoutMs)
            }
        }
    }

    companion object
}
