package app

import core.MarkerIcon

/**
 * Gives the icon of a marker: of one item, or of a cluster of several.
 */
interface MarkerIconProvider<T : MapItem> {
    fun iconFor(item: T): MarkerIcon

    fun clusterIcon(cluster: MarkerCluster<T>): MarkerIcon
}
