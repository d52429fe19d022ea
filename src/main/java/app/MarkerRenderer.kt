package app

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.content.Context
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import core.MapPosition
import core.MarkerIcon
import core.TextClusterIconGenerator
import net.cytenix.googlemapsclustering.maps.model.Marker

/**
 * Keeps the clusters the map shows and their markers, and gives each cluster its icon.
 */
class MarkerRenderer<T : MapItem>(context: Context, val map: MapWrapper) {
    val clusters = mutableListOf<MarkerCluster<T>>()
    val markers = mutableMapOf<MarkerCluster<T>, Marker>()
    var iconProvider: MarkerIconProvider<T>? = TextClusterIconGenerator(context)
    var clusterFilter: MapClusterManager.ClusterFilter<T>? = null

    /** One item shows its own icon, several the cluster's (by default the count badges); with no provider, the map's default marker. */
    fun getIcon(cluster: MarkerCluster<T>): MarkerIcon {
        val provider = iconProvider ?: return MarkerIcon(BitmapDescriptorFactory.defaultMarker())
        return if (cluster.items.size == 1) provider.iconFor(cluster.items[0]) else provider.clusterIcon(cluster)
    }

    /** Moves the marker to [target]; [remove] takes it off the map when it arrives. */
    fun animateMarker(marker: Marker, target: MapPosition, remove: Boolean) {
        val animator = ObjectAnimator.ofObject(marker, "position", TypeEvaluator<MapPosition> { f, from, to ->
            MapPosition(from.latitude + (to.latitude - from.latitude) * f, from.longitude + (to.longitude - from.longitude) * f)
        }, target)
        if (remove) {
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    marker.remove()
                }
            })
        }
        animator.start()
    }

    companion object {
        /** MapItem carries no text, so cluster markers have no title. */
        fun <T : MapItem> getTitle(cluster: MarkerCluster<T>): String? = null

        fun <T : MapItem> getSnippet(cluster: MarkerCluster<T>): String? = null

        /** The cluster whose cell holds the point, if any. */
        fun <T : MapItem> findContainingCluster(clusters: List<MarkerCluster<T>>, latitude: Double, longitude: Double): MarkerCluster<T>? =
            clusters.firstOrNull { it.contains(latitude, longitude) }
    }
}
