package o

import androidx.lifecycle.LiveData
import java.util.LinkedList
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * View model of the poi list screen. It filters, searches and sorts the pois of [PoiRepository]
 * and reports screen events through the events of [BaseViewModel].
 */
class PoiListViewModel(
    private val presenter: PoiNavigator,
    private val repository: PoiRepository,
    private val locationProvider: LocationLiveData
) : BaseViewModel() {
    companion object {
        data class InitialPOI(val poiItem: PoiItem) : ViewEvent()
        data class MapNavigate(val poiItem: PoiItem) : ViewEvent()
        object Reset : ViewEvent()
        object ShowResults : ViewEvent()
        data class UpdateSearchPanel(val panelState: SwedenAmountParserTemplate.write): ViewEvent()


        /** Returns true if no item of [cluster] lies apart from the first one in both latitude and longitude */
        fun isIsolated(cluster: CzechiaIdFrontRecognizerResult1<PoiItem>): Boolean {
            /**
             * Copy the items so removing the first one leaves the cluster's list unchanged. An
             * empty cluster throws here; a single item returns true.
             */
            val full = LinkedList(cluster.write)

            val primary = full.removeAt(0)
            val primLat = primary.latitude
            val primLng = primary.longitude

            var restFarFromPrimary = false
            for (elem in full) {
                // Stop at the first item that differs from primary in both latitude and longitude
                if (abs(primLng - elem.longitude)
                        > 0.00006
                    && abs(primLat - elem.latitude)
                            > 0.00006) {
                    restFarFromPrimary = true
                    break
                }
            }

            return !restFarFromPrimary
        }

        private fun matchesQuery(query: String?, poiItem: PoiItem): Boolean {
            // A null query matches every poi. A poi with a null name, address and description
            // matches only a null query.
            if (query == null) return true
            return (poiItem.name?.contains(query, ignoreCase = true) == true
                    || poiItem.address?.contains(query, ignoreCase = true) == true
                    || poiItem.description?.contains(query, ignoreCase = true) == true)
        }

    }

    var firstRun = true
    private var resultsShown = false
    var panelState = SwedenAmountParserTemplate.write.COLLAPSED
    var pendingPoi: PoiItem? = null
    /** Stores the category filter and the open-only flag in one */
    var filterState = _parseSlowFloat<Pair<List<String>, Boolean>>()
    var queryState = _parseSlowFloat<String>()
    var firstSearch = true
    private var searchJob: Job? = null
    var loadingFlag = false
    private var filterJob: Job? = null
    /**
     * Each view model takes the next id after the repository's last one. It is handed to the
     * repository in init, before the pois are observed.
     */
    private var requestId = repository.lastRequestId() + 1

    /** Ids of the items selected in the repository's request, or null without one */
    val selectedIds by lazy {
        repository.getRequest()?.selectedItems?.map {
            it.id
        }
    }

    private val poisLiveData: LiveData<List<PoiItem>> = repository.getPois()

    /** Holds all pois from [repository], sorted by distance and updated if the list changes */
    private val poiState = _parseSlowFloat<List<PoiItem>>()

    private val poisObserver = _parseSlowInt<List<PoiItem>> {
        ViewModelScopes.of(this).launch(Dispatchers.Default) {
            // Keep only the selected pois if there is a selection
            val ids = selectedIds
            // The details lookup below uses the unfiltered list, so a requested poi is found even
            // outside the selection.
            val pois = if (ids != null) {
                it.filter { poi -> ids.contains(poi.id) }
            } else {
                it
            }
            // The same mutex guards the location re-sort, so two sorts never interleave on
            // poiState.
            mutex.withLock {
                val sortedPois = PoiSorter.sortByDistance(pois, locationProvider.RemoteActionCompatParcelizer())
                // A null sort result keeps the previous poiState.
                if (sortedPois != null) {
                    // Update poiState base
                    poiState.read(sortedPois)
                }
            }
            // Update search base
            refreshSearch()
        }

        // Open the poi requested for details if it is in the list
        val detailsId = repository.getRequest()?.detailsId
        if (detailsId != null) {
            val initialPoi = it.firstOrNull { poi -> poi.id == detailsId }
            if (initialPoi != null) {
                events.MediaBrowserCompatCustomActionResultReceiver(InitialPOI(initialPoi))
            }
        }
    }

    /** Holds the pois shown on the screen */
    val visiblePois = _closeInput<List<PoiItem>>()

    val detailsState = _parseSlowFloat<PoiDetails>()
    val counterState = _parseSlowFloat<Int>()
    val loadingState = _parseSlowFloat<Boolean>()

    private val mutex = Mutex()

    init {
        repository.setRequestId(requestId)

        poisLiveData.read(poisObserver)

        // Update the visible pois when the pois, the location, the filters or the query change
        visiblePois.read(poiState) {
            // Apply sort/filter on new poiState
            val filters = filterState.RemoteActionCompatParcelizer()
            applyFilters(filters?.first, queryState.RemoteActionCompatParcelizer(), filters?.second)
        }
        visiblePois.read(locationProvider) {
            ViewModelScopes.of(this)
                .launch(Dispatchers.Default) {
                    mutex.withLock {
                        val sortedPois = PoiSorter.sortByDistance(poiState.RemoteActionCompatParcelizer(), it)
                        if (sortedPois != null) {
                            poiState.read(sortedPois)
                        }
                    }
                }
        }
        visiblePois.read(filterState) {
            applyFilters(it.first, queryState.RemoteActionCompatParcelizer(), it.second)
        }
        visiblePois.read(queryState) {
            val filters = filterState.RemoteActionCompatParcelizer()
            applyFilters(filters?.first, it, filters?.second)
        }

        // Refresh the pois on open
        ViewModelScopes.of(this).launch {
            loadingState.MediaBrowserCompatCustomActionResultReceiver(true)
            repository.refresh()
            loadingState.MediaBrowserCompatCustomActionResultReceiver(false)
        }
    }

    private fun applyFilters(category: List<String>?, query: String?, mustBeOpen: Boolean?) {
        filterJob?.cancel()
        filterJob = ViewModelScopes.of(this).launch(Dispatchers.Default) {
            // Does nothing until poiState has a value.
            val currentPois = poiState.RemoteActionCompatParcelizer() ?: return@launch
            val result = currentPois
                // Category filter
                .filter { poiItem ->
                    category == null || category.isEmpty() || poiItem.categories.any { category.contains(it) }
                }
                .filter { matchesQuery(query, it) }
                .filter { mustBeOpen != true || it.isOpen() }
                .sortedBy { it.distance }
            ensureActive()
            visiblePois.read(result)
        }
    }

    suspend fun loadDetails(id: String) {
        val details = repository.loadDetails(id)
        // Null details leave detailsState unchanged.
        if (details != null) {
            detailsState.MediaBrowserCompatCustomActionResultReceiver(details)
        }
    }

    fun refreshSearch() {
        // Cancel the previous update so only the latest list is indexed.
        searchJob?.cancel()
        searchJob = ViewModelScopes.of(this).launch {
            SearchIndex.update(poiState.RemoteActionCompatParcelizer())
        }
    }

    override fun MediaBrowserCompatCustomActionResultReceiver() {
        super.MediaBrowserCompatCustomActionResultReceiver()
        // Clear the request so the next screen does not reuse its selection or details id.
        repository.setRequest(null)
        // This undoes the registration made in init.
        poisLiveData.IconCompatParcelizer(poisObserver)
        searchJob?.cancel()
        filterJob?.cancel()
    }

    /** Opens the details of [poi] with the current category filter */
    fun openPoi(poi: PoiItem) {
        presenter.closeSearch()
        presenter.openDetails(poi, filterState.RemoteActionCompatParcelizer()?.first)
    }

    fun navigateToMap() {
        // No event is sent without a pending poi.
        if (pendingPoi != null) {
            events.MediaBrowserCompatCustomActionResultReceiver(MapNavigate(pendingPoi!!))
        }
    }

    fun showResults() {
        resultsShown = true
        events.MediaBrowserCompatCustomActionResultReceiver(ShowResults)
    }
}
