/*
 * Keeps place data in local storage, filled from remote place requests and read back through
 * account, counter and LiveData accessors. refresh decides the path: with no stored biller codes
 * it runs loadPlaces for a full download, otherwise it re-fetches those codes through
 * fetchEntries. Downloaded records become Place objects, are spread apart by offsetDuplicates when
 * they share coordinates, and are saved before their group entry. All network and storage work
 * runs on the injected dispatcher.
 */
package app

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.cos
import kotlin.math.sin

class PlaceRepository(
    private val sessionSource: SessionSource,
    private val accountStatus: AccountStatus,
    private val referenceSource: ReferenceSource,
    private val counterStore: CounterStore,
    private val billerStore: BillerStore,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BillerParser {

    /**
     * These accessors only delegate, so their results come from the injected stores and status
     * objects.
     */
    override fun isLoggedIn(): Boolean = accountStatus.isLoggedIn()
    override fun isPremium(): Boolean = accountStatus.isPremium()

    override fun getPageCount(): Int = counterStore.count()
    override fun setPageCount(count: Int) = counterStore.setCount(count)

    override fun places(): LiveData<List<Place>> = billerStore.places()
    override fun placeGroups(): LiveData<List<PlaceGroup>> = billerStore.placeGroups()

    // region API

    override fun setCallback(callback: ParserCallback?) {
        this.callback = callback
    }

    override fun getCallback(): ParserCallback? = callback

    /**
     * An empty list of stored biller codes is treated as a first run, so a full load replaces the
     * per-entry fetch.
     */
    override suspend fun refresh() {
        withContext(dispatcher) {
            val entries = billerStore.billerCodes()
            if (entries.isEmpty()) {
                loadPlaces()
            } else {
                val result = entries.map { PlaceEntry(it.code, it.name) }
                fetchEntries(result)
            }
        }
    }

    /**
     * Returns null when the response carries no data.
     */
    override suspend fun loadRecord(code: String): PlaceRecord? =
        withContext(dispatcher) {
            val result = PlaceRequests.load(sessionSource, code).invoke().await()
            result.data
        }

    // endregion

    // region Implementation

    private var callback: ParserCallback? = null

    /**
     * If the response has no data, nothing is stored and no groups are fetched.
     */
    private suspend fun loadPlaces() {
        withContext(dispatcher) {
            val result = PlaceRequests.load(sessionSource, emptyList(), this).invoke().await()
            val groups = mutableListOf<PlaceEntry>()
            val data = result.data ?: return@withContext

            // Store all places
            billerStore.storePlaces(data.positions)

            // Store groups with special treatments
            data.groups.forEach {
                val entry = it.item
                val code = entry.code
                // Every group entry is stored here, before its records are fetched.
                billerStore.storeEntry(entry)
                // The main group is fetched on its own straight away, so its places are saved
                // before the batch of all other groups sent after the loop.
                if (code == PlaceSettings.mainGroupCode()) {
                    // Load first the main place group code, if exists
                    val entries = mutableListOf<PlaceEntry>()
                    entries += entry
                    fetchEntries(entries)
                } else {
                    // Or load it later together with the others
                    groups += entry
                }
            }

            fetchEntries(groups)
        }
    }

    private suspend fun fetchEntries(entries: List<PlaceEntry>) {
        withContext(dispatcher) {
            val placeGroups = PlaceRequests.load(sessionSource, entries, this).invoke().await()
            val data = placeGroups.data ?: return@withContext
            val groups = data.groups
            // A null or empty group list leaves storage unchanged.
            if (groups.isNullOrEmpty()) return@withContext

            groups.forEach {
                // Groups without records are skipped, so their entries are never saved.
                if (it.records.isNotEmpty()) {
                    val code = it.item.code

                    billerStore.fetchGroups(code)
                    val entities = it.records.map { place ->
                        Place(
                            place.code, place.name, place.region, place.state,
                            place.zoom.toInt(), place.latitude.toDouble(), place.longitude.toDouble(),
                            place.address, place.phone, place.website, place.tags
                        )
                    }

                    offsetDuplicates(entities)
                    billerStore.savePlaces(entities)

                    // Store entry after success download
                    billerStore.saveEntry(it.item)
                }
            }
        }
    }

    companion object {

        private fun offsetDuplicates(places: List<Place>) {
            // The angle step comes from the whole list's size, not from the number of matching
            // places, so 4 places give 90 degrees.
            val step = 360.0 / places.count()
            places.forEach { place ->
                var increases = 0

                // Build a list of places with the same location
                val similar = mutableListOf<Place>()
                places.forEach {
                    if (it.latitude == place.latitude && it.longitude == place.longitude) {
                        similar += it
                    }
                }

                // A place at a unique location matches only itself and is left in place.
                if (similar.count() > 1) {

                    // Move with a step to avoid two places overlapping
                    similar.forEach {
                        // The first matching place keeps its coordinates. Each later one moves
                        // 0.00006 degrees along angle step times its index, so with a 90 degree
                        // step the second moves by 0 in latitude and 0.00006 in longitude.
                        if (increases > 0) {
                            it.latitude += (0.00006 * cos(Math.toRadians(step * increases)))
                            it.longitude += (0.00006 * sin(Math.toRadians(step * increases)))
                        }
                        increases++
                    }
                }
            }
        }
    }

    // endregion
}
