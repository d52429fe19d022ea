package o

import app.MapItem
import app.MarkerCluster
import app.MarkerIconProvider
import com.google.android.gms.maps.model.LatLng
import net.cytenix.googlemapsclustering.maps.model.Marker

// The clustering code's types under the names the maps' cluster renderer (o.MapClusterRenderer) gives them.

/** A cluster of map items. */
typealias CzechiaIdFrontRecognizerResult1<T> = MarkerCluster<T>

/** Gives the icons of items and clusters. */
typealias MarkerIconGenerator<T> = MarkerIconProvider<T>

/** The default icons: count badges for clusters, the marker art for items. */
typealias DigitalSignatureResult<T> = core.TextClusterIconGenerator<T>

/** The map the renderer draws on. */
typealias DocumentFaceRecognizerTemplate = app.MapWrapper

typealias MarkerIcon = core.MarkerIcon

typealias MarkerInterpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator

fun <T : MapItem> MarkerIconProvider<T>.getClusterIcon(cluster: MarkerCluster<T>): MarkerIcon = clusterIcon(cluster)

fun <T : MapItem> MarkerIconProvider<T>.getClusterItemIcon(item: T): MarkerIcon = iconFor(item)

/** The cluster the marker was tagged with. */
val Marker.tag: Any?
    get() = getTag()

/** LatLng's latitude and longitude under the names o.LatLngPoint reads them by. */
val LatLng.IconCompatParcelizer: Double
    get() = latitude

val LatLng.RemoteActionCompatParcelizer: Double
    get() = longitude
