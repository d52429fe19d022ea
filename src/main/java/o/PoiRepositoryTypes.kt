package o

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase

/*
 * The types of o.PoiRepository: what it offers, the billers and payment states it keeps beside the POIs in
 * hr.telleza.android.muci.ui.database.POIDatabase, and the database builder it opens that database with (Room's).
 */

/** The stored POIs, billers and payment states, as o.PoiRepository offers them. */
interface PoiRepositoryDao {
    fun insertAll(poi: List<Poi>)
    fun getPoiList(): LiveData<List<PoiEntity>>
    suspend fun insert(billers: List<Biller>?)
    fun getBillers(): LiveData<List<Biller>>
    suspend fun deleteBiller(billerCode: String?)
    fun deleteBillers()
    fun insertPayment(payment: PaymentStatus)
    fun insertPayments(payments: PaymentStatus)
    fun getPayments(): List<PaymentStatusEntity>
}

/** A saved biller (table biller), by its code. */
@Entity(tableName = "biller")
class Biller(@PrimaryKey val code: String)

/** A payment's state as the server reports it. */
class PaymentStatus(val id: String, val status: String?)

/** A stored payment state (table payment_status). */
@Entity(tableName = "payment_status")
class PaymentStatusEntity(@PrimaryKey val id: String, val status: String?)

@Dao
interface BillerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(billers: List<Biller>?)

    @Query("SELECT * FROM biller")
    fun getBillers(): LiveData<List<Biller>>

    @Query("DELETE FROM biller WHERE code = :billerCode")
    suspend fun deleteBiller(billerCode: String?)
}

@Dao
interface PaymentStatusDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(status: PaymentStatusEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg statuses: PaymentStatusEntity)

    @Query("SELECT * FROM payment_status")
    fun getAll(): List<PaymentStatusEntity>
}

/** Room's database builder, as o.PoiRepository calls it. */
object quoteAsUTF8 {
    @JvmStatic
    fun <T : RoomDatabase> write(context: Context, type: Class<T>, name: String): DatabaseBuilder<T> =
        DatabaseBuilder(context, type, name)
}

/** Opens a Room database: [read] builds it with the two settings below. */
class DatabaseBuilder<T : RoomDatabase>(private val context: Context, private val type: Class<T>, private val name: String) {
    /** Whether a missing migration fails; false recreates the database instead. */
    @JvmField
    var MediaBrowserCompatItemReceiver = true

    /** Whether queries may run on the main thread. */
    @JvmField
    var MediaBrowserCompatCustomActionResultReceiver = false

    fun read(): T = Room.databaseBuilder(context, type, name).apply {
        if (!MediaBrowserCompatItemReceiver) fallbackToDestructiveMigration()
        if (MediaBrowserCompatCustomActionResultReceiver) allowMainThreadQueries()
    }.build()
}
