/*
 * Groups map items into grid clusters over the visible region and keeps one marker per cluster on
 * the map. loadItems rebuilds the quad tree index in the background and then calls
 * refreshClusters, which camera changes also trigger. refreshClusters computes clusters off the
 * main thread, and GridTask.onPostExecute compares the result with detector.markers, moving
 * markers of vanished clusters toward a cluster found at their spot and growing or fading in
 * markers for new ones. Both tasks run on one single-thread executor, so an index rebuild and a
 * grid pass never overlap.
 */
package app

import android.animation.ObjectAnimator
import android.content.Context
import android.os.AsyncTask
import core.QuadTree
import core.QuadTreeNode
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlin.math.pow
import o.MapClusterRenderer

@Suppress("UNCHECKED_CAST")
class MapClusterManager<T : MapItem>(context: Context,
                                     private val template: MapWrapper) :
    MapCallbacks.CameraChangeListener {

    interface ClusterClickListener<T : MapItem> {
        fun onClusterClick(cluster: MarkerCluster<T>): Boolean
        fun onClusterItemClick(item: T): Boolean
    }

    /**
     * One thread runs the tasks in submission order, so a grid pass queued after an items task
     * sees the rebuilt index.
     */
    private val executor: Executor = Executors.newSingleThreadExecutor()
    protected val detector: MapClusterRenderer<T> = MapClusterRenderer(context, template)
    protected val index: QuadTree<T> = QuadTree()

    /**
     * A cell holding at least this many items becomes one cluster, and a cell with fewer gives
     * each item its own cluster; with the default of 1, every non-empty cell becomes a single
     * cluster.
     */
    var minClusterSize = 1

    /**
     * Each holds the latest pending task so that a new request can cancel it, and each is reset to
     * null in its own onPostExecute.
     */
    protected var clusterTask: AsyncTask<*, *, *>? = null
    protected var itemsTask: AsyncTask<*, *, *>? = null

    fun setNativeSet(nativeSet: MarkerIconProvider<T>) {
        detector.clusterRenderer = nativeSet
    }

    fun setFilter(filter: ClusterClickListener<T>?) {
        detector.clickListener = filter
    }

    override fun onCameraChange() {
        refreshClusters()
    }

    /**
     * Refreshes the marker of the first cluster that contains the item; if no cluster contains it,
     * nothing changes.
     */
    fun updateMarker(item: T) {
        for (cluster in detector.items) {
            if (cluster.items.contains(item)) {
                val icon = detector.renderCluster(cluster)
                val title = MapClusterRenderer.getSingleTypeName(cluster)
                val snippet = MapClusterRenderer.getSingleTypeId(cluster)
                val marker = detector.markers[cluster]
                val clusterMedia = MapClusterRenderer.findClusterAt(detector.items,
                    lng = cluster.longitude, lat = cluster.latitude)
                // Every cluster in detector.items is expected to have a marker; the !! throws
                // otherwise.
                marker!!.setIcon(icon)
                marker.setTitle(title)
                marker.setSnippet(snippet)
                // The position comes from findClusterAt for this cluster's own coordinates, or
                // from the cluster's coordinates when that returns null.
                marker.position = (if (clusterMedia != null)
                    GeoPoint(clusterMedia.latitude,
                        clusterMedia.longitude)
                else
                    GeoPoint(cluster.latitude,
                        cluster.longitude))
                break
            }
        }
    }

    protected fun refreshClusters() {
        clusterTask?.cancel(true)
        // Bounds and zoom are read before the task starts, so the background pass works on a
        // snapshot and never touches the map.
        val visibleRegion = template.locator.getVisibleRegion()
        val latLngBounds = MapRegion(visibleRegion)
        val cameraPosition = template.locator.getCameraPosition()
        val zoom = CameraState(cameraPosition).zoom
        clusterTask = GridTask(MapRegionBounds(latLngBounds).template, zoom).executeOnExecutor(executor)
    }

    protected fun computeClusters(latLngBounds: GeoBounds, zoom: Float): List<MarkerCluster<T>> {
        val clusters = mutableListOf<MarkerCluster<T>>()
        // Cells per axis double with each zoom level; for zoom 3, cellCount is 2^3 * 2 = 16,
        // giving stepLat 11.25 and stepLng 22.5 degrees, and a fractional zoom is truncated after
        // scaling.
        val cellCount = (2.0.pow(zoom.toDouble()) * 2.0).toLong()
        val north = latLngBounds.northEast.latitude
        val south = latLngBounds.southWest.latitude
        val west = latLngBounds.southWest.longitude
        val east = latLngBounds.northEast.longitude
        val stepLat = 180.0 / cellCount
        val stepLng = 360.0 / cellCount

        // Bounds crossing the 180th meridian are split into two parts.
        if (west > east) {
            // For west 170 and east -170, the two parts are 170 to 180 and -180 to -170.
            addClusters(clusters, north, south, west, 180.0, stepLat, stepLng)
            addClusters(clusters, north, south, -180.0, east, stepLat, stepLng)
        } else {
            addClusters(clusters, north, south, west, east, stepLat, stepLng)
        }

        return clusters
    }

    // Splits the area into grid cells and groups the items of each cell.
    private fun addClusters(clusters: MutableList<MarkerCluster<T>>,
                            north: Double, south: Double, west: Double, east: Double,
                            stepLat: Double, stepLng: Double) {
        // Longitude is shifted so that column 0 starts at -180, and latitude so that row 0 starts
        // at 90, then divided by the step and truncated; with stepLng 22.5, west -10 gives (170 /
        // 22.5) = 7.55, which is column 7.
        val indexFromX = ((180.0 + west) / stepLng).toLong()
        val indexToX = ((180.0 + east) / stepLng).toLong()
        val indexFromY = ((90.0 - north) / stepLat).toLong()
        val indexToY = ((90.0 - south) / stepLat).toLong()

        // Both loops run one index past the computed end, so cells just beyond the east and south
        // edges are also queried.
        for (x in indexFromX..indexToX + 1) {
            for (y in indexFromY..indexToY + 1) {
                // With stepLat 11.25 and y 4, the cell spans latitudes 45 to 33.75; with stepLng
                // 22.5 and x 7, it spans longitudes -22.5 to 0.
                val cellNorth = 90.0 - y * stepLat
                val cellWest = x * stepLng - 180.0
                val cellSouth = cellNorth - stepLat
                val cellEast = cellWest + stepLng

                val items = index.queryRange(cellNorth, cellWest, cellSouth, cellEast)
                if (!items.isEmpty()) {
                    // The cluster sits at the mean of its items; items at (10, 20) and (12, 24)
                    // give (11, 22).
                    if (items.size >= minClusterSize) {
                        var sumLat = 0.0
                        var sumLng = 0.0
                        for (item in items) {
                            sumLat += item.getLatitude()
                            sumLng += item.getLongitude()
                        }
                        clusters.add(MarkerCluster(sumLat / items.size, sumLng / items.size, items,
                                cellNorth, cellWest, cellSouth, cellEast))
                    } else {
                        // Each item here becomes its own one-item cluster at its own position, but
                        // keeps the bounds of its cell.
                        for (item in items) {
                            clusters.add(MarkerCluster(item.getLatitude(), item.getLongitude(), listOf(item),
                                    cellNorth, cellWest, cellSouth, cellEast))
                        }
                    }
                }
            }
        }
    }

    fun loadItems(items: List<T>) {
        // A cancelled AsyncTask skips onPostExecute, so only the newest item list leads to a
        // refresh.
        itemsTask?.cancel(true)
        itemsTask = ItemsTask(items).executeOnExecutor(executor)
    }

    protected inner class GridTask internal constructor(private val bounds: GeoBounds,
                                                      private val zoom: Float) : AsyncTask<Any, Any, Any>() {

        override fun doInBackground(vararg params: Any): Any {
            return computeClusters(bounds, zoom)
        }

        /**
         * Runs on the main thread, so markers can be changed here; clusters are sorted into new
         * and old by equality with the keys of detector.markers.
         */
        override fun onPostExecute(result: Any?) {
            val clusters = result as List<MarkerCluster<T>>

            val newClusters = ArrayList<MarkerCluster<T>>()
            val oldClusters = ArrayList<MarkerCluster<T>>()
            for (cluster in clusters) {
                if (!detector.markers.containsKey(cluster)) {
                    newClusters.add(cluster)
                }
            }
            for (cluster in detector.markers.keys) {
                if (!clusters.contains(cluster)) {
                    oldClusters.add(cluster)
                }
            }
            // detector.items is updated first, so the search below finds the new clusters that
            // absorb the removed ones.
            detector.items.addAll(newClusters)
            detector.items.removeAll(oldClusters)

            // Vanished markers drop to z-index 0, below the new ones at 1, then either move to a
            // cluster found at their position or are removed; their map entries are then dropped.
            for (cluster in oldClusters) {
                val marker = detector.markers[cluster]
                marker!!.setZIndex(0.0f)
                val clusterMedia = MapClusterRenderer.findClusterAt(detector.items,
                    lng = cluster.longitude, lat = cluster.latitude)
                if (clusterMedia != null) {
                    detector.animateMarker(marker, GeoPoint(clusterMedia.latitude,
                            clusterMedia.longitude), true)
                } else {
                    marker.remove()
                }
                detector.markers.remove(cluster)
            }

            for (cluster in newClusters) {
                val icon = detector.renderCluster(cluster)
                val title = MapClusterRenderer.getSingleTypeName(cluster)
                val snippet = MapClusterRenderer.getSingleTypeId(cluster)
                val clusterMedia = MapClusterRenderer.findClusterAt(oldClusters,
                    lng = cluster.longitude, lat = cluster.latitude)

                val marker: net.cytenix.googlemapsclustering.maps.model.Marker
                // An old cluster at this spot means the marker starts there and moves out to the
                // new center; otherwise it is created in place with alpha 0.
                if (clusterMedia != null) {
                    val template = MarkerSpec()
                    val geoPoint = GeoPoint(clusterMedia.latitude,
                        clusterMedia.longitude)
                    template.options.position(geoPoint.latLng)
                    template.options.icon(icon.descriptor)
                    template.options.title(title)
                    template.options.snippet(snippet)
                    template.options.zIndex(1.0f)
                    marker = detector.template.createMarker((template))
                    detector.animateMarker(marker, GeoPoint(cluster.latitude,
                            cluster.longitude), false)
                } else {
                    val template = MarkerSpec()
                    val geoPoint = GeoPoint(cluster.latitude,
                        cluster.longitude)
                    template.options.position(geoPoint.latLng)
                    template.options.icon(icon.descriptor)
                    template.options.title(title)
                    template.options.snippet(snippet)
                    template.options.alpha(0.0f)
                    template.options.zIndex(1.0f)
                    marker = detector.template.createMarker((template))
                    // ObjectAnimator drives the marker's alpha setter from 0 up to 1.
                    ObjectAnimator
                        .ofFloat(marker, "alpha", 1f)
                        .start()
                }
                // Recording the marker in detector.markers lets the next pass recognise this
                // cluster as already shown.
                marker.setTag(cluster)
                detector.markers[cluster] = marker
            }

            clusterTask = null
        }
    }

    protected inner class ItemsTask(private val items: List<T>) :
        AsyncTask<Any, Any, Any>() {

        override fun doInBackground(vararg params: Any): Any? {
            val capacity = index.nodeCapacity
            // A new root covering the whole globe replaces the old tree and keeps the current node
            // capacity, so items from earlier loads are dropped.
            index.root = QuadTreeNode(90.0, -180.0, -90.0, 180.0, capacity)
            for (item in items) {
                index.root.insert(item)
            }
            return null
        }

        override fun onPostExecute(result: Any?) {
            // Recomputes clusters so that the markers reflect the new index.
            refreshClusters()
            itemsTask = null
        }
    }
}
