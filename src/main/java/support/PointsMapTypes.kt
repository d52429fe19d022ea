package support

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.ClusterMapFragment
import app.ComponentScopes
import app.DialogEvent
import app.GeoBounds
import app.GeoPoint
import app.MapClusterManager
import app.MapItem
import app.MapSettings
import app.MapWrapper
import app.MarkerCluster
import app.MarkerIconProvider
import app.NativeMap
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import core.TextClusterIconGenerator
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// The types of support.PointsMapFragment, the map of the bank's branches and ATMs, on the clustering code of
// app.ClusterMapFragment/app.MapClusterManager.

/** The map's callbacks as support's map screens take them. */
interface MapCallbacks {
    /** Told once the map of an app.ClusterMapFragment is ready, with its controller. */
    fun interface OnMapReadyCallback : app.MapCallbacks.MapReadyCallback
}

/** Hands the map to [callback] once it is ready. */
fun ClusterMapFragment.getMapAsync(callback: MapCallbacks.OnMapReadyCallback) = readMap(callback)

/** The map a controller drives. */
val MapWrapper.map: NativeMap get() = locator

/** The map's UI settings. */
val MapWrapper.uiSettings: MapUiSettings get() = MapUiSettings(numberExtractor)

class MapUiSettings(val settings: MapSettings)

fun NativeMap.moveCamera(update: CameraUpdate) = delegate.moveCamera(update)

fun NativeMap.animateCamera(update: CameraUpdate) = delegate.animateCamera(update)

fun NativeMap.maxZoomLevel(): Float = delegate.maxZoomLevel

fun NativeMap.cameraPosition(): CameraPosition = delegate.cameraPosition

/** Tells [listener] when the camera of [map] stops moving. */
class CameraIdleListenerStub(val map: NativeMap, private val listener: NativeMap.OnCameraIdleListener) :
    GoogleMap.OnCameraIdleListener {
    override fun onCameraIdle() = listener.onNativeCameraIdle()
}

/** Camera moves to a point or to bounds. */
object CameraUpdateProvider {
    fun factory() = this

    fun newLatLngZoom(point: GeoPoint, zoom: Float) = MapCameraUpdate(CameraUpdateFactory.newLatLngZoom(point.latLng, zoom))

    fun newLatLngBounds(bounds: GeoBounds, padding: Int) = MapCameraUpdate(CameraUpdateFactory.newLatLngBounds(bounds.bounds, padding))
}

class MapCameraUpdate(val update: CameraUpdate)

/** A box in longitude (x) and latitude (y) that grows to hold a cluster's points. */
class PointBounds(var minX: Float, var minY: Float, var maxX: Float, var maxY: Float)

/** A cluster of the map's points. */
typealias MapCluster = MarkerCluster<MapPoint>

/**
 * The map's cluster manager (app.MapClusterManager) as the points map drives it: a tap on a marker goes to the
 * [ClickListener] (one point, or a cluster of several).
 */
class MarkerClusterManager<T : MapPoint>(context: Context, private val controller: MapWrapper) {
    interface ClickListener {
        fun onClusterItemClick(points: MapItem): Boolean

        fun onClusterClick(pointsResult: MapCluster): Boolean
    }

    private val manager = MapClusterManager<T>(context, controller)

    var minClusterSize: Int
        get() = manager.minClusterSize
        set(value) {
            manager.minClusterSize = value
        }

    fun setRenderer(renderer: MarkerIconProvider<T>) = manager.setNativeSet(renderer)

    fun setClickListener(listener: ClickListener) {
        controller.locator.delegate.setOnMarkerClickListener { marker ->
            // The manager tags each marker with its cluster.
            @Suppress("UNCHECKED_CAST")
            val cluster = marker.tag as? MapCluster ?: return@setOnMarkerClickListener false
            if (cluster.items.size == 1) listener.onClusterItemClick(cluster.items[0]) else listener.onClusterClick(cluster)
        }
    }

    fun setItems(items: List<T>) = manager.loadItems(items)

    /** Groups the points again (after they moved). */
    fun cluster() = manager.onCameraChange()

    fun onCameraIdle() = manager.onCameraChange()
}

/** The icons of the map's points and clusters: the clustering code's count badges. */
class PointClusterRenderer(context: Context) : MarkerIconProvider<MapPoint> by TextClusterIconGenerator<MapPoint>(context)

/** The map's marker adapter, which the map screen takes from its scope. */
class MapAdapter

/** Where the map starts before a location is known (the location's fallback, support.LocationDefaults). */
object MapDefaults {
    fun latitude() = LocationDefaults.defaultLatitude()

    fun longitude() = LocationDefaults.defaultLongitude()
}

/** Whether location is on and allowed, and how often the map has asked for it (kept in the app's preferences). */
class LocationChecker(private val context: Context) {
    private val preferences get() = context.getSharedPreferences("points_map", Context.MODE_PRIVATE)

    fun isLocationEnabled(): Boolean =
        context.getSystemService(LocationManager::class.java)?.let { LocationManagerCompat.isLocationEnabled(it) } ?: false

    fun isPermissionGranted(): Boolean =
        PermissionCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun getPermissionRequestCount(): Int = preferences.getInt("permissionRequestCount", 0)

    fun setPermissionRequestCount(count: Int) = preferences.edit().putInt("permissionRequestCount", count).apply()
}

/** The device's location once [startUpdates] is called (support.LocationLiveData). */
class LocationUpdates(private val context: Context) : MediatorLiveData<Location>() {
    private var started = false

    fun startUpdates() {
        if (started) return
        started = true
        addSource(LocationLiveData(context)) { value = it }
    }
}

/**
 * The points map's state: the location status (1 show my location, 2 ask for the permission, 3 nothing), the dialog it
 * asks for, the location updates, the points, and how often it has asked (each opening of the map counts one).
 */
class PointsMapViewModel(context: Context, val locationChecker: LocationChecker) : ViewModel() {
    var statusChecked = false
    var recheckOnResume = false
    var permissionRequestCount = locationChecker.getPermissionRequestCount() + 1
    val locationStatus = MutableLiveData<Int>()
    val dialogEvent = MutableLiveData<DialogEvent>()
    val locationUpdates = LocationUpdates(context)
    val points = MutableLiveData<List<MapPoint>>()

    /** The location settings screen to open (support.EnableLocationAction). */
    val settingsRequest = MutableLiveData<Intent>()

    init {
        locationChecker.setPermissionRequestCount(permissionRequestCount)
    }

    /** A cluster is spread when its points all stand at one place. */
    fun shouldSpread(cluster: MapCluster): Boolean {
        val first = cluster.items.firstOrNull() ?: return false
        return cluster.items.size > 1 && cluster.items.all { it.latitude == first.latitude && it.longitude == first.longitude }
    }
}

/** Opens the location settings; the status is checked again when the map resumes. */
class EnableLocationAction(private val viewModel: PointsMapViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.recheckOnResume = true
        viewModel.settingsRequest.value = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    }
}

/** A fragment's view model, made on first use from [storeProducer] and [factoryProducer]. */
object ViewModelLazyFactory {
    fun <VM : ViewModel> create(
        fragment: Fragment,
        clazz: KClass<VM>,
        storeProducer: () -> ViewModelStore,
        factoryProducer: () -> ViewModelProvider.Factory
    ): Lazy<VM> = ViewModelLazy(clazz, storeProducer, factoryProducer)
}

/** Makes view models of [clazz] from a Koin scope. */
object ScopedViewModelFactory {
    fun <VM : ViewModel> create(
        owner: ViewModelStoreOwner,
        clazz: KClass<VM>,
        qualifier: Qualifier?,
        parameters: ParametersDefinition?,
        scope: Scope
    ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = scope.get(clazz, qualifier, parameters) as T
    }
}

/** The screen scope of a fragment's activity. */
fun ComponentScopes.scopeOf(fragment: Fragment): Scope = scopeOf(fragment.requireActivity() as AppCompatActivity)
