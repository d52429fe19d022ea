package o

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.MarkerCluster

// The types of o.PoiListViewModel, the view model of the branch and ATM list.

/** Where the list screen leads: closing its search, opening a POI's details with the chosen categories. */
interface PoiNavigator {
    fun closeSearch()

    fun openDetails(poi: PoiItem, categories: List<String>?)
}

/** What the list is opened for: the POIs to show (null: all) and the one whose details open first. */
class PoiRequest(val selectedItems: List<PoiItem>?, val detailsId: String?)

/** An event a view model sends its screen (o.BaseViewModel.events). */
abstract class ViewEvent

/** An observer of a LiveData's values. */
typealias _parseSlowInt<T> = Observer<T>

/** Observes the values of this LiveData until [IconCompatParcelizer] removes the observer. */
fun <T> LiveData<T>.read(observer: Observer<in T>) = observeForever(observer)

fun <T> LiveData<T>.IconCompatParcelizer(observer: Observer<in T>) = removeObserver(observer)

/** A value fed from other LiveData: [read] with a source adds it, [read] with a value posts it. */
class _closeInput<T> : MediatorLiveData<T>() {
    fun <S> read(source: LiveData<S>, onChanged: (S) -> Unit) = addSource(source) { onChanged(it) }

    fun read(value: T?) = postValue(value)
}

/** The device's location as a LiveData (support's). */
typealias LocationLiveData = support.LocationLiveData

/** The last location, null before the first one. */
fun LocationLiveData.RemoteActionCompatParcelizer(): Location? = value

/** The points of a cluster. */
val <T : app.MapItem> MarkerCluster<T>.write: List<T> get() = items

/** Sorts POIs by their distance from a location (each POI keeps its distance in metres). */
object PoiSorter {
    fun sortByDistance(pois: List<PoiItem>?, location: Location?): List<PoiItem>? {
        if (pois == null || location == null) return pois
        val result = FloatArray(1)
        for (poi in pois) {
            Location.distanceBetween(location.latitude, location.longitude, poi.latitude, poi.longitude, result)
            poi.distance = result[0]
        }
        return pois.sortedBy { it.distance }
    }
}

/** The POIs that the search looks through: the last list the list screen indexed. */
object SearchIndex {
    @Volatile
    var pois: List<PoiItem> = emptyList()
        private set

    fun update(list: List<PoiItem>?) {
        pois = list.orEmpty()
    }
}
