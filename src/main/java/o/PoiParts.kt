package o

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase

/*
 * Types of the first commit's generated Room DAOs of package o (o.PoiDaoImpl, o.PoiItemDaoImpl, issue 38),
 * written from those implementations: the DAO interfaces they implement, the poi_items row and its
 * services converter. The Room classes they name under other names are the served room-runtime's.
 */

/** The poi_service table's DAO that o.PoiDaoImpl implements. */
interface PoiDao {
    fun insert(list: List<PoiEntity>)
    fun getAll(): LiveData<List<PoiEntity>>
}

/** The database of the poi_service table (its DAOs: o.PoiRepository). */
typealias PoiDatabase = hr.telleza.android.muci.ui.database.POIDatabase

typealias PoiInsertAdapter<T> = androidx.room.EntityInsertionAdapter<T>
typealias SqlStatement = androidx.sqlite.db.SupportSQLiteStatement
typealias SqlQuery = androidx.room.RoomSQLiteQuery

/** The database's open helper, as o.PoiDaoImpl reaches it. */
val RoomDatabase.helper get() = openHelper

/** Room's cursor helper as o.PoiDaoImpl calls it. */
object CursorUtils {
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = cursor.getColumnIndexOrThrow(name)
}

/** One row of poi_items: a branch or ATM with its place and the services it offers. */
class PoiItem(
    val id: String,
    val countryId: String,
    val countryName: String,
    val status: String,
    val type: Int,
    val lon: Double,
    val lat: Double,
    val name: String?,
    val address: String?,
    val city: String?,
    val services: List<String>
)

/** The poi_items table's DAO that o.PoiItemDaoImpl implements. */
interface PoiItemDao {
    suspend fun insertAll(items: List<PoiItem>)
    suspend fun deleteCountry(countryId: String)
    fun listAll(): LiveData<List<PoiItem>>
}
