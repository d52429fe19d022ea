package o

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Room's generated-code helpers as o.CountryDigestDaoImpl calls them: the served Room (2.6.1) keeps its open helper
 * under openHelper and its cursor helpers as top-level functions.
 */
internal val RoomDatabase.internalOpenHelper: SupportSQLiteOpenHelper get() = openHelper

internal object CursorUtil {
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(cursor, name)
}
