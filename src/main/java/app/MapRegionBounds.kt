/*
 * Turns a region's bounds into a GeoBounds once, at construction.
 */
package app

public class MapRegionBounds(private val source: MapRegion) {
    @JvmField
    public val template: GeoBounds = GeoBounds(source.bounds)
}
