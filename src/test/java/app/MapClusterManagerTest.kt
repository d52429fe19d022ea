package app

import android.graphics.Bitmap
import android.os.Looper
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import hr.telleza.android.jimba.mUCI.sk.R
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzx
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.zzat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import core.MarkerIcon
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapClusterManagerTest {
    private data class Place(val lat: Double, val lng: Double) : MapItem {
        override fun getLatitude() = lat
        override fun getLongitude() = lng
    }

    /** The markers the map was asked to draw; the Google map itself (a renderer) is not here, its calls are answered in place. */
    private val drawn = mutableListOf<MarkerOptions>()
    private val markers = mutableListOf<zzx>()
    private val tags = HashMap<Any, Any?>()
    private var taps: zzat? = null

    private fun map(bounds: LatLngBounds, zoom: Float): NativeMap {
        val region = VisibleRegion(bounds.southwest, bounds.southwest, bounds.northeast, bounds.northeast, bounds)
        lateinit var handler: InvocationHandler
        handler = InvocationHandler { proxy, method, args ->
            val type = method.returnType
            when {
                method.name == "addMarker" -> drawn.add(args[0] as MarkerOptions).let { fake(type, handler).also { markers.add(it as zzx) } }
                method.name == "setOnMarkerClickListener" -> { taps = args[0] as zzat; null }
                // A marker keeps its tag (the one IObjectWrapper it is given and gives back).
                proxy is zzx && type == IObjectWrapper::class.java -> ObjectWrapper.wrap(tags[proxy] ?: Unit)
                proxy is zzx && args?.singleOrNull() is IObjectWrapper -> { tags[proxy] = ObjectWrapper.unwrap(args[0] as IObjectWrapper); null }
                method.name == "equals" -> proxy === args[0]
                method.name == "hashCode" -> System.identityHashCode(proxy)
                type == VisibleRegion::class.java -> region
                type == CameraPosition::class.java -> CameraPosition(bounds.center, zoom, 0f, 0f)
                type.isInterface -> fake(type, handler)
                type == java.lang.Boolean.TYPE -> false
                type == Integer.TYPE -> 0
                type == java.lang.Float.TYPE -> 0f
                else -> null
            }
        }
        return NativeMap(GoogleMap(fake(IGoogleMapDelegate::class.java, handler) as IGoogleMapDelegate))
    }

    private fun fake(type: Class<*>, handler: InvocationHandler): Any =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type), handler)

    private val placeIcon = MarkerIcon(BitmapDescriptor(ObjectWrapper.wrap("place")))
    private val clusterIcon = MarkerIcon(BitmapDescriptor(ObjectWrapper.wrap("cluster")))

    private fun cluster(places: List<Place>, bounds: LatLngBounds, zoom: Float, minSize: Int = 1, icons: Boolean = true,
                        setUp: (MapClusterManager<Place>) -> Unit = {}): List<LatLng> {
        val manager = MapClusterManager<Place>(RuntimeEnvironment.getApplication(), MapWrapper(map(bounds, zoom)))
        manager.minClusterSize = minSize
        if (icons) manager.setNativeSet(object : MarkerIconProvider<Place> {
            override fun iconFor(item: Place) = placeIcon
            override fun clusterIcon(cluster: MarkerCluster<Place>) = clusterIcon
        })
        setUp(manager)
        manager.loadItems(places)
        val until = System.currentTimeMillis() + 5000
        var last = -1
        // The index and the grid are built on the manager's thread; their results come back on the main looper.
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            if (drawn.size > 0 && drawn.size == last) break
            last = drawn.size
            Thread.sleep(50)
        }
        return drawn.map { it.position }.sortedBy { it.latitude }
    }

    private val zagreb = listOf(Place(45.810, 15.970), Place(45.815, 15.975), Place(45.812, 15.980))
    private val croatia = LatLngBounds(LatLng(43.0, 15.0), LatLng(46.5, 17.0))

    @Test
    fun placesOfOneGridCellShareOneMarkerAtTheirMean() {
        val markers = cluster(zagreb + Place(43.508, 16.440), croatia, 10f)

        assertEquals(2, markers.size)
        assertEquals(43.508, markers[0].latitude, 1e-9)
        assertEquals(45.8123333, markers[1].latitude, 1e-6)
        assertEquals(15.975, markers[1].longitude, 1e-9)
        assertEquals(listOf(placeIcon.descriptor, clusterIcon.descriptor), drawn.sortedBy { it.position.latitude }.map { it.icon })
    }

    @Test
    fun aTapOnAMarkerGoesToTheClusterListenerWithItsClusterOrItsOnePlace() {
        val tapped = mutableListOf<Any>()
        val split = Place(43.508, 16.440)
        cluster(zagreb + split, croatia, 10f, setUp = { it.setFilter(object : MapClusterManager.ClusterClickListener<Place> {
            override fun onClusterClick(cluster: MarkerCluster<Place>) = tapped.add(cluster.items.toSet())
            override fun onClusterItemClick(item: Place) = tapped.add(item)
        }) })
        markers.forEach { assertTrue(taps!!.zzb(it)) }

        assertEquals(setOf(zagreb.toSet(), split), tapped.toSet())
    }

    @Test
    fun aCellWithFewerPlacesThanTheClusterSizeShowsEachPlace() {
        assertEquals(3, cluster(zagreb, croatia, 10f, minSize = 4).size)
    }

    @Test
    fun boundsAcrossTheDateLineCoverBothSides() {
        val pacific = LatLngBounds(LatLng(-20.0, 170.0), LatLng(-10.0, -170.0))
        val markers = cluster(listOf(Place(-15.0, 179.5), Place(-15.5, -179.5)), pacific, 5f)

        assertEquals(2, markers.size)
    }

    @Test
    fun byDefaultClustersShowOneCountBadgePerSizeBucketAndPlacesTheMarkerIcon() {
        // The maps SDK's icon factory is a renderer's: here it hands back what it was given.
        BitmapDescriptorFactory.zza(fake(zzi::class.java) { _, _, args -> ObjectWrapper.wrap(args?.get(0) ?: "default") } as zzi)
        fun group(lat: Double, lng: Double, n: Int) = (0 until n).map { Place(lat + it * 1e-4, lng + it * 1e-4) }
        cluster(group(45.81, 15.97, 12) + group(43.51, 16.44, 15) + group(44.5, 16.0, 25) + Place(46.3, 16.9), croatia, 10f, icons = false)

        val icons = drawn.sortedBy { it.position.latitude }.map { ObjectWrapper.unwrap<Any>(it.icon!!.zza()) }
        assertEquals(4, icons.size)
        assertTrue(icons[0] is Bitmap && icons[0] !== icons[1] && icons[1] is Bitmap)
        assertSame(icons[0], icons[2])
        assertEquals(R.drawable.ic_map_marker, icons[3])
    }
}
