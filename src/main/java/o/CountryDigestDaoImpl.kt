/*
 * Stores and reads `country_digest` rows through Room. An insert adapter skips any row that
 * conflicts with an existing one, and an update adapter rewrites the row matched by `countryId`.
 * `getAll` maps every row back into a `CountryDigest`. Each write runs in its own transaction that
 * is marked successful only after the adapter call returns, so an exception rolls it back. Every
 * method first asserts that no suspending transaction is open on the calling thread.
 */
package o

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement

public class CountryDigestDaoImpl : CountryDigestDao {

    private val database: RoomDatabase

    private val updateAdapter: EntityDeletionOrUpdateAdapter<CountryDigest>

    private val insertionAdapter: EntityInsertionAdapter<CountryDigest>

    public constructor(database: RoomDatabase) : super() {
        this.database = database
        // `INSERT OR IGNORE` drops a conflicting row without error, so `insert` never overwrites
        // an existing digest; changing one goes through `update`.
        insertionAdapter = object : EntityInsertionAdapter<CountryDigest>(database) {
            override fun createQuery(): String {
                return "INSERT OR IGNORE INTO `country_digest` (`countryId`,`digest`) VALUES (?,?)"
            }

            override fun bind(statement: SupportSQLiteStatement, value: CountryDigest) {
                statement.bindString(1, value.countryId)
                statement.bindString(2, value.digest)
            }
        }
        // `countryId` is bound twice, as the new value and as the `WHERE` match, so the key itself
        // never changes. For example, with row ("FR","a"), updating with ("FR","b") leaves
        // ("FR","b"), and if no "FR" row exists nothing is written.
        updateAdapter = object : EntityDeletionOrUpdateAdapter<CountryDigest>(database) {
            override fun createQuery(): String {
                return "UPDATE OR REPLACE `country_digest` SET `countryId` = ?,`digest` = ? WHERE `countryId` = ?"

            }

            override fun bind(statement: SupportSQLiteStatement, value: CountryDigest) {
                statement.bindString(1, value.countryId)
                statement.bindString(2, value.digest)
                statement.bindString(3, value.countryId)
            }
        }
    }

    override fun insert(code: CountryDigest) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertionAdapter.insert(code)
            // This is reached only if `insert` did not throw; otherwise the `finally` block ends
            // the transaction without success and the insert is rolled back.
            database.internalOpenHelper.writableDatabase.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun update(code: CountryDigest) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            // `handle` returns the number of affected rows, which is discarded here, so updating a
            // missing row is silent.
            updateAdapter.handle(code)
            database.internalOpenHelper.writableDatabase.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun getAll(): List<CountryDigest> {
        val sql = "SELECT * FROM country_digest"
        // The query takes no arguments, hence 0. The pooled statement must be released in the
        // `finally` block below.
        val statement = RoomSQLiteQuery.acquire(sql, 0)
        database.assertNotSuspendingTransaction()
        // A null cancellation signal means this read cannot be cancelled midway.
        val cursor = database.query(statement, null)
        try {
            val _cursorIndexOfCountryId =
                CursorUtil.getColumnIndexOrThrow(cursor, "countryId")
            val _cursorIndexOfDigest =
                CursorUtil.getColumnIndexOrThrow(cursor, "digest")
            // The list is presized to the row count; an empty table yields an empty list rather
            // than null.
            val _result = ArrayList<CountryDigest>(cursor.count)
            while (cursor.moveToNext()) {
                val _item: CountryDigest
                val _tmpCountryId: String
                _tmpCountryId = cursor.getString(_cursorIndexOfCountryId)
                val _tmpDigest: String
                _tmpDigest = cursor.getString(_cursorIndexOfDigest)
                _item = CountryDigest(_tmpCountryId, _tmpDigest)
                _result.add(_item)
            }
            return _result
        } finally {
            // Both the cursor and the pooled statement are freed even when a column lookup or row
            // read throws.
            cursor.close()
            statement.release()
        }
    }

    public companion object {
        @JvmStatic
        public fun requiredConverters(): List<Class<*>> = emptyList()
    }
}
