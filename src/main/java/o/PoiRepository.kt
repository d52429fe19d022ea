package o

import android.content.Context
import androidx.lifecycle.LiveData
import kotlinx.coroutines.coroutineScope
import hr.telleza.android.muci.ui.database.POIDatabase

class PoiRepository(context: Context) : PoiRepositoryDao {
    /**
     * The database is opened only on first access, so creating the repository does no disk work.
     */
    private val database: POIDatabase by lazy {
        val builder = quoteAsUTF8.write(context, POIDatabase::class.java , "MUCIdatabase")
        builder.MediaBrowserCompatItemReceiver = false
        builder.MediaBrowserCompatCustomActionResultReceiver = true
        builder.read()
    }

    /**
     * Only the id and name of each Poi are stored.
     */
    override fun insertAll(poi: List<Poi>) =
            database.poiDao().insertAll(poi.map { PoiEntity(it.id, it.name)})

    override fun getPoiList(): LiveData<List<PoiEntity>> = database.poiDao().getPoiList()

    override suspend fun insert(billers: List<Biller>?) =
            database.billerDao().insert(billers)

    override fun getBillers() = database.billerDao().getBillers()

    override suspend fun deleteBiller(billerCode: String?) =
            database.billerDao().deleteBiller(billerCode)

    /**
     * Clears every table of the database, so POI and payment rows are removed along with the
     * billers.
     */
    override fun deleteBillers() =
            database.clearAllTables()

    override fun insertPayment(payment: PaymentStatus) =
            database.paymentStatusDao().insert(PaymentStatusEntity(payment.id, payment.status))

    override fun insertPayments(payments: PaymentStatus) =
            database.paymentStatusDao().insertAll(PaymentStatusEntity(payments.id, payments.status))


    override fun getPayments(): List<PaymentStatusEntity> = database.paymentStatusDao().getAll()

    /** The list screen's request (o.PoiListViewModel) and the id of the last list screen made. */
    private var request: PoiRequest? = null
    private var requestId = 0

    fun getRequest(): PoiRequest? = request

    fun setRequest(request: PoiRequest?) {
        this.request = request
    }

    fun lastRequestId(): Int = requestId

    fun setRequestId(id: Int) {
        requestId = id
    }

    /** The stored POIs with their places (table poi_items). */
    fun getPois(): LiveData<List<PoiItem>> = PoiItemDaoImpl(database).listAll()

    /** Asks the server for the POIs (getPOIs) and stores the answer; a failed call stores nothing. */
    suspend fun refresh() = coroutineScope {
        ApiRequests.pois(ServiceLocator.get(ServiceLocator::class.java), null, this)().await().value?.let { insertAll(listOf(it)) }
        Unit
    }

    /** A POI's details from the server (getPOIDetails), null when the call fails. */
    suspend fun loadDetails(id: String): PoiDetails? =
        ApiRequests.poiDetails(ServiceLocator.get(ServiceLocator::class.java), id)().await().value
}
