/*
 * Draws clustered map markers and handles clicks on them. The constructor registers this object as
 * the template's marker click listener and installs a default icon generator. A click on a marker
 * tagged with a CzechiaIdFrontRecognizerResult1 goes to the cluster or single-item callback by
 * item count, and renderCluster uses the same count to pick an icon. animateMarker slides a marker
 * to a new point and can remove it afterwards.
 */
package o

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.content.Context
import net.cytenix.googlemapsclustering.maps.model.Marker
import java.util.HashMap
import app.MapItem as DigitalSignatureOptions
import app.MapCallbacks as EgyptIdFrontRecognizer
import app.MapClusterManager as DocumentFaceRecognizer

class MapClusterRenderer<T : DigitalSignatureOptions> internal constructor(context: Context, internal var template: DocumentFaceRecognizerTemplate) : EgyptIdFrontRecognizer.MarkerClickListener {

    /**
     * Each cluster maps to one Marker; HashMap lookups rely on the cluster type's equals and
     * hashCode.
     */
    internal var items = mutableListOf<CzechiaIdFrontRecognizerResult1<T>> ()
    internal var markers = HashMap<CzechiaIdFrontRecognizerResult1<T> , Marker>()

    /**
     * While this is null, onMarkerClick returns false for every marker.
     */
    internal var clickListener: DocumentFaceRecognizer.ClusterClickListener<T>? = null

    internal lateinit var clusterRenderer: MarkerIconGenerator<T>

    init {
        template.setOnMarkerClickListener(this)

        // Assigned here, so the lateinit is always set; as an internal var it can be swapped for
        // another MarkerIconGenerator later.
        clusterRenderer = DigitalSignatureResult(context)
    }

    override fun onMarkerClick(marker: Marker): Boolean
    {
        // Markers tagged with anything else fall through and return false.
        if ( marker.tag is  CzechiaIdFrontRecognizerResult1<*> )   {
            val result = marker.tag as  CzechiaIdFrontRecognizerResult1<T>
            val items = result.items

            if ( clickListener != null )
            {
                // Every result must hold at least one item, since the single-item branch reads
                // index 0.
                if ( items.size > 1 )
                    return  clickListener!!.onClusterClick (result )
                else
                    return  clickListener!!.onClusterItemClick ( items.get ( 0 ) )
            }
        }

        return false
    }

    internal fun renderCluster (result: CzechiaIdFrontRecognizerResult1<T>) : MarkerIcon
    {
        val items = result.items

        val markerCollection: MarkerIcon

        if ( items.size > 1 )
            markerCollection = clusterRenderer.getClusterIcon (result )
        else
            markerCollection = clusterRenderer.getClusterItemIcon (items.get ( 0 ) )

        return markerCollection
    }

    internal fun animateMarker (marker: Marker, country: LatLngPoint, remove: Boolean )
    {
        // ObjectAnimator drives the marker's "position" property by name, taking the start from
        // the current position because only an end value is given; CountryEvaluator computes each
        // intermediate point.
        val animation = ObjectAnimator.ofObject ( marker , "position" ,  CountryEvaluator(), country )
        animation.interpolator = MarkerInterpolator () 

        animation.addListener (object : AnimatorListenerAdapter(){
            override fun onAnimationEnd (animation: Animator )
            {
                // Removal waits for the animation's end, so the marker is seen reaching the target
                // point before it disappears.
                if ( remove ) marker.remove()
            }
        })

        animation.start()
    }

    companion object {

        @JvmStatic
        internal fun getSingleTypeName (result: CzechiaIdFrontRecognizerResult1<*>) : String?
        {
            val items = result.items

            // Only a one-item result has a single type; a cluster yields null.
            if ( items.size > 1 )
                return  null
            else
                return ( items.get ( 0 ) as DigitalSignatureOptions ).getTypeName()
        }

        @JvmStatic
        internal fun getSingleTypeId (result: CzechiaIdFrontRecognizerResult1<*>) : String?
        {
            val items = result.items

            if ( items.size > 1 )
                return  null
            else
                return  ( items.get ( 0 ) as DigitalSignatureOptions ).getTypeId()
        }

        @JvmStatic
        internal fun findClusterAt ( clusters: List<CzechiaIdFrontRecognizerResult1<*>> , lng: Double, lat: Double): CzechiaIdFrontRecognizerResult1<*>?
        {
            for ( cluster in clusters )
            {
                // All four bounds are inclusive and the first match in list order wins, so
                // overlapping clusters resolve to the earlier one; for example lat 45.0 matches
                // bounds 44.0 to 45.0. Note the argument order is lng, then lat.
                if (
                        lat >= cluster.minLatitude
                    &&  lat  <= cluster.maxLatitude
                    &&  lng <= cluster.maxLongitude
                    &&  lng >= cluster.minLongitude
                )
                {
                    return cluster
                }
            }

            return null
        }
    }


    protected class CountryEvaluator : TypeEvaluator<Any> {

        override fun evaluate ( fraction: Float, startValue: Any?, endValue: Any? ): Any
        {
            val country = startValue as  LatLngPoint
            val end = endValue as  LatLngPoint

            // Latitude and longitude are interpolated linearly and independently: at fraction 0.25
            // from (10, 20) to (14, 28), the point is (11, 22).
            val startX = country.latitude
            val dx  = end.latitude - startX

            val startY = country.longitude
            val dy = end.longitude - startY

            val x = startX + dx * fraction;
            val y = startY + dy * fraction;

            return LatLngPoint ( x,y

            )
        }
    }
}
