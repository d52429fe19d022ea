package o

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase

/*
 * Types of the first commit's generated Room DAOs of package o (o.PoiDaoImpl, o.PoiItemDaoImpl),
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
) : app.MapItem {
    override fun getLatitude(): Double = lat

    override fun getLongitude(): Double = lon

    /** The line a search matches besides the name and address: the city. */
    val description: String? get() = city

    /** The services it offers, as the list's category filter reads them. */
    val categories: List<String> get() = services

    /** Its distance in metres from the last location (o.PoiSorter), null before one is known. */
    var distance: Float? = null

    fun isOpen(): Boolean = status.equals("open", ignoreCase = true)
}

/** The poi_items table's DAO that o.PoiItemDaoImpl implements. */
interface PoiItemDao {
    suspend fun insertAll(items: List<PoiItem>)
    suspend fun deleteCountry(countryId: String)
    fun listAll(): LiveData<List<PoiItem>>
}
