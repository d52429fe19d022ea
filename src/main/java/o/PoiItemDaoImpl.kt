/*
 * Stores and reads PoiItem rows in the poi_items table through Room. Batches are written with
 * INSERT OR REPLACE, rows are deleted by country ignoring case, and the whole table is exposed as
 * LiveData that reruns its query whenever Room reports a change to poi_items. The services list
 * goes in and out as one string through __converter. The cursor column for services is found by a
 * name that decode builds at run time from encodedChars, using helper methods loaded by reflection
 * and cached in ReflectionCache. Counters in the companion are static, so every instance and every
 * query run shares them.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.concurrent.Callable

/**
 * Takes the RoomDatabase that owns poi_items. Every statement holder built in init is bound to
 * that same database, so they all share its connection and transactions.
 */
class PoiItemDaoImpl(private val __db: androidx.room.RoomDatabase) : PoiItemDao {
    /**
     * Built once in init and used only by insertAll. Each item is bound through the bind method
     * below before it runs.
     */
    private val __insertionAdapterOfPoiItem: androidx.room.EntityInsertionAdapter<PoiItem>
    private val __updateAdapterOfPoiItem: androidx.room.EntityDeletionOrUpdateAdapter<PoiItem>
    private val __preparedStmtOfDeleteCountry: androidx.room.SharedSQLiteStatement
    private val __preparedStmtOfDeleteAll: androidx.room.SharedSQLiteStatement
    /**
     * join must write a string that read turns back into the same list. The adapters write with
     * join and queryItems reads with read, so a change to one side must be matched on the other.
     */
    private val __converter = StringListConverter

    companion object {
        // Step counters shared by the column-name decoder and the list query
        private var decodeFlow = 0
        private var decodeFlowSeed = 1
        private var queryFlow = 0
        private var queryFlowSeed = 1
        /**
         * Source characters for decode. Each one is passed through helper i before a slice is
         * taken, so these values are never used as they stand.
         */
        private val encodedChars: CharArray? = charArrayOf('\u2ed0', '\u2e85', '\u2e8d', '\u2e8f', '\u2e86', '\u2e9d', '\u2e82', '\u2e85')

        @JvmStatic
        fun emptyClassList(): List<Class<*>> = emptyList()
    }

    /**
     * All four statement holders are created here against __db. Room compiles each SQL string only
     * when it is first needed and reuses it between acquire and release.
     */
    init {
        // If a new row clashes with an existing row on a unique key, SQLite deletes the old row
        // and inserts the new one, so inserting again replaces rather than fails.
        this.__insertionAdapterOfPoiItem = object : androidx.room.EntityInsertionAdapter<PoiItem>(__db) {
            override fun createQuery(): String = "INSERT OR REPLACE INTO `poi_items` (`id`,`countryId`,`countryName`,`status`,`type`,`lon`,`lat`,`name`,`address`,`city`,`services`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
            // Placeholders 1 to 11 follow the column list in createQuery and must stay in step
            // with it. name, address and city may be null and are bound as SQL NULL. services is
            // stored as the single string that __converter.join returns.
            override fun bind(stmt: androidx.sqlite.db.SupportSQLiteStatement, value: PoiItem) {
                val transformed = value
                stmt.bindString(1, transformed.id)
                stmt.bindString(2, transformed.countryId)
                stmt.bindString(3, transformed.countryName)
                stmt.bindString(4, transformed.status)
                stmt.bindLong(5, transformed.type.toLong())
                stmt.bindDouble(6, transformed.lon)
                stmt.bindDouble(7, transformed.lat)
                if (transformed.name == null) {
                    stmt.bindNull(8)
                } else {
                    stmt.bindString(8, transformed.name)
                }
                if (transformed.address == null) {
                    stmt.bindNull(9)
                } else {
                    stmt.bindString(9, transformed.address)
                }
                if (transformed.city == null) {
                    stmt.bindNull(10)
                } else {
                    stmt.bindString(10, transformed.city)
                }
                stmt.bindString(11, __converter.join(transformed.services))
            }
        }
        // Binds twelve values, with the id given a second time at position 12 for the WHERE
        // clause. OR REPLACE means that if the new values clash with another row's unique key,
        // that other row is removed.
        this.__updateAdapterOfPoiItem = object : androidx.room.EntityDeletionOrUpdateAdapter<PoiItem>(__db) {
            override fun createQuery(): String = "UPDATE OR REPLACE `poi_items` SET `id` = ?,`countryId` = ?,`countryName` = ?,`status` = ?,`type` = ?,`lon` = ?,`lat` = ?,`name` = ?,`address` = ?,`city` = ?,`services` = ? WHERE `id` = ?"
            override fun bind(stmt: androidx.sqlite.db.SupportSQLiteStatement, value: PoiItem) {
                val transformed = value
                stmt.bindString(1, transformed.id)
                stmt.bindString(2, transformed.countryId)
                stmt.bindString(3, transformed.countryName)
                stmt.bindString(4, transformed.status)
                stmt.bindLong(5, transformed.type.toLong())
                stmt.bindDouble(6, transformed.lon)
                stmt.bindDouble(7, transformed.lat)
                if (transformed.name == null) {
                    stmt.bindNull(8)
                } else {
                    stmt.bindString(8, transformed.name)
                }
                if (transformed.address == null) {
                    stmt.bindNull(9)
                } else {
                    stmt.bindString(9, transformed.address)
                }
                if (transformed.city == null) {
                    stmt.bindNull(10)
                } else {
                    stmt.bindString(10, transformed.city)
                }
                stmt.bindString(11, __converter.join(transformed.services))
                stmt.bindString(12, transformed.id)
            }
        }
        // COLLATE NOCASE compares countryId without regard to ASCII case, so passing "de" also
        // removes rows stored as "DE".
        this.__preparedStmtOfDeleteCountry = object : androidx.room.SharedSQLiteStatement(__db) {
            override fun createQuery(): String = "DELETE FROM poi_items WHERE countryId = ? COLLATE NOCASE"
        }
        this.__preparedStmtOfDeleteAll = object : androidx.room.SharedSQLiteStatement(__db) {
            override fun createQuery(): String = "DELETE FROM poi_items"
        }
    }

    /**
     * Runs on Room's coroutine executor with inTransaction set to true. The explicit transaction
     * makes the whole list commit as one unit. If any insert throws, endTransaction runs without
     * setTransactionSuccessful and the batch rolls back, so no rows from it persist. An empty list
     * opens and commits an empty transaction.
     */
    override suspend fun insertAll(items: List<PoiItem>) {
        androidx.room.CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            override fun call() {
                __db.beginTransaction()
                try {
                    __insertionAdapterOfPoiItem.insert(items)
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
                return Unit
            }
        })
    }

    override suspend fun deleteCountry(countryId: String) {
        androidx.room.CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            override fun call() {
                // The shared statement is acquired and bound before the transaction begins. The
                // outer finally returns it to the holder even when the delete or the commit
                // throws, which lets later calls reuse it.
                val stmt = __preparedStmtOfDeleteCountry.acquire()
                stmt.bindString(1, countryId)

                try {
                    // The transaction is nested inside the try that releases the statement, so
                    // endTransaction always runs before release.
                    __db.beginTransaction()
                    try {
                        stmt.executeUpdateDelete()
                        __db.setTransactionSuccessful()
                    } finally {
                        __db.endTransaction()
                    }
                    return Unit
                } finally {
                    __preparedStmtOfDeleteCountry.release(stmt)
                }
            }
        })
    }

    /**
     * The query is acquired once with no arguments and reused on every run. createLiveData
     * observes poi_items and calls call again, off the main thread, each time the table is
     * invalidated while the LiveData is active. Because of that reuse, the query is released in
     * finalize rather than after each run.
     */
    override fun listAll(): androidx.lifecycle.LiveData<List<PoiItem>> {
        val query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM poi_items", 0)

        return __db.invalidationTracker.createLiveData(arrayOf("poi_items"), object : Callable<List<PoiItem>?> {
            // Rebuilds a column name from the encoded characters through reflectively loaded helpers
            private fun decode(reverse: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
                val state = CipherState()
                val start = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var source: CharArray? = encodedChars
                if (source != null) {
                    decodeFlow = (decodeFlowSeed + 41) % 128
                    val mapped = CharArray(source.size)
                    for (i in source.indices) {
                        val c = source[i]
                        val charValue: Char
                        try {
                            val args = arrayOf<Any?>(c.code)
                            // The Method is looked up in ReflectionCache first. Only on a miss is
                            // the class loaded and getMethod called, and the result is then stored
                            // so later characters and later runs skip the lookup.
                            var method: Any? = ReflectionCache.methodCache[1375181898]
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                method = (ReflectionCache.loadClass(
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 10820,
                                    (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1).toChar(),
                                    27 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                                ) as Class<*>).getMethod("i", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[1375181898] = method
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Rethrowing the cause unwraps the InvocationTargetException that
                            // Method.invoke wraps around a helper's own exception, so callers see
                            // the original error.
                            throw e.cause ?: e
                        }
                        mapped[i] = charValue
                    }
                    source = mapped
                }
                var chars = CharArray(length)
                // Copies length characters from index start of the mapped source. It throws if
                // start plus length runs past the source size.
                System.arraycopy(source, start, chars, 0, length)
                // For each position, a flag of 1 selects helper j and any other value selects
                // helper l. Both receive the current character and the previously produced
                // character, so each output depends on the one before it, and changing one early
                // character alters every later one.
                if (flags != null) {
                    decodeFlow = (decodeFlowSeed + 79) % 128
                    val mixed = CharArray(length)
                    state.position = 0
                    var previous = '\u0000'
                    // The loop body never increments state.position itself. Only helper m, called
                    // with state at the end of each pass, can move it on, so m must advance it or
                    // the loop never ends.
                    while (state.position < length) {
                        if (flags[state.position] == 1.toByte()) {
                            val index = state.position
                            val current = chars[state.position]
                            val charValue: Char
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method: Any? = ReflectionCache.methodCache[-955283382]
                                if (method == null) {
                                    val group = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 9848
                                    val minVolume = AudioTrack.getMinVolume()
                                    method = (ReflectionCache.loadClass(
                                        group,
                                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                        14 - android.os.Process.getGidForName("")
                                    ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache[-955283382] = method
                                }
                                charValue = (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mixed[index] = charValue
                        } else {
                            val index = state.position
                            val current = chars[state.position]
                            val charValue: Char
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method: Any? = ReflectionCache.methodCache[1921723619]
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 6974,
                                        (48 - AndroidCharacter.getMirror('0').code).toChar(),
                                        35 - Color.alpha(0)
                                    ) as Class<*>).getMethod("l", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache[1921723619] = method
                                }
                                charValue = (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mixed[index] = charValue
                        }
                        // previous takes the character just produced, not the original input at
                        // that position, and it feeds the next position's helper call.
                        previous = mixed[state.position]
                        try {
                            var method: Any? = ReflectionCache.methodCache[368110518]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    4571 - ExpandableListView.getPackedPositionGroup(0L),
                                    (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                                    31 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                ) as Class<*>).getMethod("m", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[368110518] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    chars = mixed
                }
                // Rotates left by rotation places. For example, with length 8 and rotation 3,
                // split is 5: copy[0..2] moves to chars[5..7] and copy[3..7] moves to chars[0..4].
                // A rotation greater than length would make split negative, and arraycopy would
                // then throw.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                // Writes the characters in the opposite order into a new array. For example, with
                // length 3, position 0 takes chars[2] and position 2 takes chars[0].
                if (reverse) {
                    decodeFlowSeed = (decodeFlow + 63) % 128
                    val reversed = CharArray(length)
                    state.position = 0
                    while (state.position < length) {
                        decodeFlowSeed = (decodeFlow + 71) % 128
                        reversed[state.position] = chars[length - state.position - 1]
                        state.position++
                    }
                    chars = reversed
                }
                if (shift > 0) {
                    state.position = 0
                    while (state.position < length) {
                        val step = decodeFlow + 111
                        decodeFlowSeed = step % 128
                        val next: Int
                        if (step % 2 == 0) {
                            chars[state.position] = chars[state.position] + params[4]
                            next = state.position / 0
                        } else {
                            chars[state.position] = chars[state.position] - params[2]
                            next = state.position + 1
                        }
                        state.position = next
                    }
                }
                // The decoded characters are returned through out[0] because decode itself returns
                // nothing. The caller reads the slot and casts it to String.
                out[0] = String(chars)
            }

            override fun call(): List<PoiItem>? {
                val step = queryFlow + 65
                queryFlowSeed = step % 128
                if (step % 2 == 0) {
                    queryItems()
                    throw NullPointerException()
                }
                // Returns the fresh list that queryItems builds. The return type allows null, but
                // queryItems never returns null.
                return queryItems()
            }

            // Column indexes are resolved by name on every run. getColumnIndexOrThrow throws
            // IllegalArgumentException if a column is missing, so a schema rename fails here
            // rather than producing wrong data.
            private fun queryItems(): List<PoiItem> {
                val _cursor = androidx.room.util.query(__db, query, false, null)
                try {
                    val _cursorIndexOfId = androidx.room.util.getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfCountryId = androidx.room.util.getColumnIndexOrThrow(_cursor, "countryId")
                    val _cursorIndexOfCountryName = androidx.room.util.getColumnIndexOrThrow(_cursor, "countryName")
                    val _cursorIndexOfStatus = androidx.room.util.getColumnIndexOrThrow(_cursor, "status")
                    val _cursorIndexOfType = androidx.room.util.getColumnIndexOrThrow(_cursor, "type")
                    val _cursorIndexOfLon = androidx.room.util.getColumnIndexOrThrow(_cursor, "lon")
                    val _cursorIndexOfLat = androidx.room.util.getColumnIndexOrThrow(_cursor, "lat")
                    val _cursorIndexOfName = androidx.room.util.getColumnIndexOrThrow(_cursor, "name")
                    val _cursorIndexOfAddress = androidx.room.util.getColumnIndexOrThrow(_cursor, "address")
                    val _cursorIndexOfCity = androidx.room.util.getColumnIndexOrThrow(_cursor, "city")
                    val decoded = arrayOfNulls<Any>(1)
                    // Decodes the services column name: reverse is on, 8 characters are taken from
                    // offset 0, the flags choose the mixing helper for each position, and rotation
                    // and shift are both 0, so those two steps are skipped.
                    decode(true, intArrayOf(0, 8, 0, 0), byteArrayOf(1, 0, 0, 0, 1, 0, 1, 0), decoded)
                    // intern makes every run use one shared String instance for the decoded name.
                    // The lookup behaves exactly as getColumnIndexOrThrow does for the literal
                    // names above.
                    val _cursorIndexOfList = androidx.room.util.getColumnIndexOrThrow(_cursor, (decoded[0] as String).intern())
                    // Presized to the cursor's row count, so adding rows never grows the list. An
                    // empty table gives an empty list, not null.
                    val _result = ArrayList<PoiItem>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        val _tmpId: String
                        // The id, countryId, countryName and status columns are read with
                        // getString and no null check, so those columns must never hold NULL for
                        // the non-null fields to be valid.
                        _tmpId = _cursor.getString(_cursorIndexOfId)
                        val _tmpCountryId: String
                        _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId)
                        val _tmpCountryName: String
                        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName)
                        val _tmpStatus: String
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
                        val _tmpType: Int
                        _tmpType = _cursor.getInt(_cursorIndexOfType)
                        val _tmpLon: Double
                        _tmpLon = _cursor.getDouble(_cursorIndexOfLon)
                        val _tmpLat: Double
                        _tmpLat = _cursor.getDouble(_cursorIndexOfLat)
                        // name, address and city are nullable in PoiItem, so isNull is checked
                        // before getString and SQL NULL becomes Kotlin null.
                        val _tmpName: String?
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            queryFlow = (queryFlowSeed + 1) % 128
                            _tmpName = null
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName)
                        }
                        val _tmpAddress: String?
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            val step = queryFlowSeed + 61
                            queryFlow = step % 128
                            if (step % 2 != 0) {
                                throw NullPointerException()
                            }
                            _tmpAddress = null
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
                        }
                        val _tmpCity: String?
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                            val step = queryFlow + 105
                            queryFlowSeed = step % 128
                            if (step % 2 == 0) {
                                throw NullPointerException()
                            }
                            _tmpCity = null
                        } else {
                            _tmpCity = _cursor.getString(_cursorIndexOfCity)
                        }
                        val _tmpServices: List<String>
                        val _tmp: String
                        // services is read as one string and split back by __converter.read, the
                        // counterpart of join used when writing.
                        _tmp = _cursor.getString(_cursorIndexOfList)
                        _tmpServices = __converter.read(_tmp)
                        // The arguments are passed by position, so their order must match
                        // PoiItem's constructor. It matches the column order that the adapters
                        // bind, with services last.
                        _result.add(PoiItem(_tmpId,_tmpCountryId,_tmpCountryName,_tmpStatus,_tmpType,_tmpLon,_tmpLat,_tmpName,_tmpAddress,_tmpCity,_tmpServices))
                    }
                    return _result
                } finally {
                    // The cursor is closed even if reading a row throws. The query object stays
                    // open because later runs of call reuse it.
                    _cursor.close()
                }
            }

            // Releases the shared RoomSQLiteQuery back to Room's pool once the callable is garbage
            // collected. After this, the LiveData can no longer run the query.
            protected fun finalize() {
                val before = queryFlowSeed + 39
                queryFlow = before % 128
                query.release()
                val after = queryFlowSeed + 83
                queryFlow = after % 128
            }
        })
    }
}
