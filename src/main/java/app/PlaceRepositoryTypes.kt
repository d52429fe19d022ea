package app

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import o.ApiRequests
import o.Outcome

/*
 * The names app.PlaceRepository gives the POI calls and their store. Its two loads are o.ApiRequests' getPOIs and
 * getPOIDetails tasks (the same arguments: the service locator, the query items and the caller's scope, or the id),
 * so the session it passes is o.ServiceLocator, a group entry o.PoiQuery and a record o.PoiDetails.
 */

typealias SessionSource = o.ServiceLocator
typealias PlaceEntry = o.PoiQuery
typealias PlaceRecord = o.PoiDetails

/** An answer's value, as app.PlaceRepository reads it. */
val <T> Outcome<T>.data: T? get() = value

/** The POI requests under the name app.PlaceRepository calls: each gives o.ApiRequests' lazily started task. */
object PlaceRequests {
    /** getPOIDetails of [code]. */
    fun load(session: SessionSource, code: String) = ApiRequests.poiDetails(session, code)

    /** getPOIs of the group [entries] (all places and groups when empty), in [scope]. */
    fun load(session: SessionSource, entries: List<PlaceEntry>, scope: CoroutineScope) =
        ApiRequests.pois(session, entries, scope)
}

/** The place group loaded first, before the others (none is set in this build: all groups load together). */
object PlaceSettings {
    fun mainGroupCode(): String? = null
}

/** A stored place: a POI's code, name, region, state, map zoom, position (moved apart from places at the same spot), address, phone, website and tags. */
class Place(
    val code: String,
    val name: String?,
    val region: String?,
    val state: String?,
    val zoom: Int,
    var latitude: Double,
    var longitude: Double,
    val address: String?,
    val phone: String?,
    val website: String?,
    val tags: List<String>?
)

/** A stored place group; used only as a type. */
class PlaceGroup

/** Who is told of the places' loading; used only as a type. */
interface ParserCallback

/** Where a reference comes from; used only as a type. */
interface ReferenceSource

/** The user's login and premium state. */
interface AccountStatus {
    fun isLoggedIn(): Boolean
    fun isPremium(): Boolean
}

/** The stored page count. */
interface CounterStore {
    fun count(): Int
    fun setCount(count: Int)
}

/** Where the places, groups and group entries are kept. */
interface BillerStore {
    fun places(): LiveData<List<Place>>
    fun placeGroups(): LiveData<List<PlaceGroup>>
    fun billerCodes(): List<PlaceEntry>
    fun storePlaces(places: List<o.PoiPlace>)
    fun storeEntry(entry: PlaceEntry)
    fun fetchGroups(code: String)
    fun savePlaces(places: List<Place>)
    fun saveEntry(entry: PlaceEntry)
}

/** The places and groups app.PlaceRepository offers, and their loading from the server. */
interface BillerParser {
    fun isLoggedIn(): Boolean
    fun isPremium(): Boolean
    fun getPageCount(): Int
    fun setPageCount(count: Int)
    fun places(): LiveData<List<Place>>
    fun placeGroups(): LiveData<List<PlaceGroup>>
    fun setCallback(callback: ParserCallback?)
    fun getCallback(): ParserCallback?
    suspend fun refresh()
    suspend fun loadRecord(code: String): PlaceRecord?
}
