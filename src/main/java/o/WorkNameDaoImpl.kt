/*
 * Stores and reads WorkName rows, each pairing a name with a work_spec_id. Inserts go through an
 * adapter that binds the entity's two values into an INSERT OR IGNORE statement, between
 * workDatabase calls, with a finally block. The query binds the id, walks a cursor over the name
 * column and releases the cursor and statement on every path.
 */
package o

import android.database.Cursor
import java.util.Collections

@Suppress("UNCHECKED_CAST")
internal class WorkNameDaoImpl(
    private val workDatabase: markSupported,
) : DefaultPrettyPrinterFixedSpaceIndenter {
    private val insertionAdapter = object : _appendNumeric<DefaultPrettyPrinterIndenter>(workDatabase) {
        // OR IGNORE makes SQLite skip a row that would break a uniqueness or other constraint
        // instead of failing the insert.
        override fun RemoteActionCompatParcelizer(): String = "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)"

        override fun read(
            statement: reportBounds,
            entity: DefaultPrettyPrinterIndenter,
        ) {
            // Placeholder indices are 1-based: index 1 takes IconCompatParcelizer() as name and
            // index 2 takes write() as work_spec_id, and a null value is bound through
            // RemoteActionCompatParcelizer(index).
            if (entity.IconCompatParcelizer() == null) {
                statement.RemoteActionCompatParcelizer(1)
            } else {
                statement.IconCompatParcelizer(1, entity.IconCompatParcelizer())
            }
            if (entity.write() == null) {
                statement.RemoteActionCompatParcelizer(2)
            } else {
                statement.IconCompatParcelizer(2, entity.write())
            }
        }
    }

    override fun write(workName: DefaultPrettyPrinterIndenter) {
        workDatabase.MediaBrowserCompatCustomActionResultReceiver()
        workDatabase.write()
        // MediaDescriptionCompat in the finally block runs whether or not the insert throws, so it
        // follows write() on every path.
        try {
            insertionAdapter.IconCompatParcelizer(workName)
            workDatabase.MediaBrowserCompatCustomActionResultReceiver.write().MediaDescriptionCompat()
        } finally {
            workDatabase.MediaDescriptionCompat()
        }
    }

    override fun RemoteActionCompatParcelizer(workSpecId: String?): List<String> {
        val _sql: String = "SELECT name FROM workname WHERE work_spec_id=?"
        val _statement: _badBD = _badBD.write(_sql, 1)
        var _argIndex: Int = 1
        // Binding type 1 marks a null argument, 4 a string argument
        if (workSpecId == null) {
            _statement.IconCompatParcelizer[_argIndex] = 1
        } else {
            _statement.IconCompatParcelizer[_argIndex] = 4
            _statement.MediaBrowserCompatSearchResultReceiver[_argIndex] = workSpecId
        }

        workDatabase.MediaBrowserCompatCustomActionResultReceiver()
        val cursor: Cursor = workDatabase.Ju_(_statement, null)
        try {
            // Presized to the cursor's row count; a query with no matching rows returns an empty
            // list.
            val _result: MutableList<String?> = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                val _item: String?
                _item = if (cursor.isNull(0)) null else cursor.getString(0)
                _result.add(_item)
            }

            return _result as List<String>
        } finally {
            cursor.close()
            _statement.read()
        }
    }

    public companion object {
        @JvmStatic
        public fun getDependencies(): List<Class<*>> = Collections.emptyList()
    }
}
