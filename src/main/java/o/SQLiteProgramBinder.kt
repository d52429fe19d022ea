/*
 * Adapts an Android SQLiteProgram to StatementBinder by forwarding each bind call and close
 * unchanged.
 */
package o

import android.database.sqlite.SQLiteProgram

/** Binds statement arguments to the wrapped SQLite program. */
open class SQLiteProgramBinder(
        private val program: SQLiteProgram
): StatementBinder {

    /**
     * Indexes are passed through as given, so they follow SQLiteProgram's 1-based parameter
     * numbering.
     */
    final override fun bindNull(i: Int) {
        this.program.bindNull(i)
    }

    final override fun bindLong(i: Int, l: Long) {
        this.program.bindLong(i, l)
    }

    final override fun bindDouble(i: Int, d: Double) {
        this.program.bindDouble(i, d)
    }

    final override fun bindString(i: Int, s: String) {
        this.program.bindString(i, s)
    }

    final override fun bindBlob(i: Int, bs: ByteArray) {
        this.program.bindBlob(i, bs)
    }

    /**
     * Only close is open for override, because the bind methods are final.
     */
    override fun close() {
        this.program.close()
    }
}
