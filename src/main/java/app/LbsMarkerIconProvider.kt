/*
 * Builds and caches map icons: single store markers come from drawables picked by category and
 * selection state, while clusters are drawn from an inflated text view showing a bucketed item
 * count. Both paths share one cache keyed by a string, so each distinct icon is built once and
 * then reused.
 */
package app

import hr.telleza.android.jimba.mUCI.sk.R

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.LruCache
import android.view.LayoutInflater
import android.widget.TextView
import core.MarkerIcon

class LbsMarkerIconProvider(var context: Context) : MarkerIconProvider<MarkerRequest> {

    companion object {
        private val steps = intArrayOf(10, 20, 50, 100, 200, 500, 999)
    }

    /**
     * Holds up to 1024 icons, counted per entry, for both store and cluster keys; the least
     * recently used entry is dropped first.
     */
    private val cache = LruCache<String, MarkerIcon>(1024)

    override fun iconFor(
        options: MarkerRequest
    ): MarkerIcon {
        // The cast throws for any request that is not an LbsStoreMarker.
        val lbsStoreMarker: LbsStoreMarker = options as LbsStoreMarker
        val atmCategory = when(lbsStoreMarker.category) {
            1 -> "_atm"
            2 -> "_branch"
            else -> ""
        }
        val clickedImage = if(lbsStoreMarker.clicked) "_selected" else ""
        // For example, category 1 with clicked set gives "ic_lbs_marker_atm_selected"; any
        // category other than 1 or 2, unclicked, gives "ic_lbs_marker".
        val description = String.format("ic_lbs_marker%s%s", atmCategory, clickedImage)

        var bitmap = cache.get(description)
        if (bitmap == null) {
            // Resolves the drawable by its composed name at runtime, so each name built above
            // needs a matching drawable resource.
            val resId = context.resources?.getIdentifier(description, "drawable", context.packageName)
            val marker = BitmapUtils.drawableToBitmapById(context, resId)
            bitmap = MapIconFactory.Companion.getInstance().fromBitmap(marker)
            cache.put(description, bitmap)
        }
        return bitmap
    }

    override fun clusterIcon(
        cluster: MarkerCluster<MarkerRequest>
    ): MarkerIcon {
        var markerCount = cluster.items.size
        // Round the count down to the nearest step, capped at the last one
        if (markerCount > steps[0]) {
            // Counts of 999 or more keep the last step. For example, 37 stops at i = 1 because 37
            // < 50, giving 20; 1500 finds no step and stays 999.
            var bucket = steps[steps.size - 1]
            for (i in 0 until steps.size - 1) {
                if (markerCount < steps[i + 1]) {
                    bucket = steps[i]
                    break
                }
            }
            markerCount = bucket
        }

        var bitmap = cache.get("cluster_{$markerCount}")
        if (bitmap == null) {
            val view: TextView = LayoutInflater.from(context).inflate(R.layout.lbs_cluster_marker_filled, null) as TextView
            // Counts below 10 show as plain numbers, such as "5". A count of exactly 10 is not
            // bucketed but still gets "10+".
            view.text = if (markerCount < steps[0]) "$markerCount" else "$markerCount+"

            // Measuring with zero specs lets the view take its own wrapped size, and the bitmap
            // below is allocated at that size.
            view.measure(0, 0)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)

            val markerBitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(markerBitmap)
            view.draw(canvas)

            bitmap = MapIconFactory.Companion.getInstance().fromBitmap(markerBitmap)
            cache.put("cluster_{$markerCount}", bitmap)
        }
        return bitmap
    }
}
