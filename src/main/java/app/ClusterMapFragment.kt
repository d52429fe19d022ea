/*
 * Inflates a map layout and hands callers a wrapped map once the inner map fragment reports that
 * it is ready. readMap loads at once when the view already exists; otherwise it registers a
 * lifecycle callback that waits for this fragment's view to be created. loadMap finds the inner
 * map fragment in the child fragment manager, insists on the main thread, and wraps the native map
 * in NativeMap and MapWrapper before passing it to the caller.
 */
package app

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager as FragmentHostManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback as NativeMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment as NativeMapFragment
import hr.telleza.android.jimba.mUCI.sk.R

open class ClusterMapFragment : AppFragment(), MapContainer {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_map, container, false)
    }

    fun readMap(callback: MapCallbacks.MapReadyCallback) {
        if (view != null) {
            loadMap(callback)
        } else {
            // Waits until the view exists before looking up the inner map fragment.
            requireFragmentManager().registerFragmentLifecycleCallbacks(
                object : FragmentHostManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentViewCreated(fm: FragmentHostManager, f: AppFragment, v: View, savedInstanceState: Bundle?) {
                        // View creation of every fragment in this manager reaches this callback,
                        // so views of other fragments are ignored.
                        if (f !== this@ClusterMapFragment) return
                        // Unregistering first makes loadMap run only once, for this fragment's
                        // view.
                        fm.unregisterFragmentLifecycleCallbacks(this)
                        loadMap(callback)
                    }
                }, false)
        }
    }

    private fun loadMap(callback: MapCallbacks.MapReadyCallback) {
        // If no fragment has this id, or it is not a native map fragment, nothing happens and the
        // callback is never called.
        val mapFragment = childFragmentManager.findFragmentById(R.id.internal_map_fragment) as? NativeMapFragment

        if (mapFragment != null) {
            val mapReadyCallback = object : NativeMapReadyCallback {
                override fun onMapReady(map: GoogleMap) {
                    callback.onMapReady(MapWrapper(NativeMap(map)))
                }
            }
            // The check comes before getMapAsync, so a call from a background thread throws
            // instead of requesting the map.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw IllegalStateException("getMapAsync must be called on the main thread.")
            }
            mapFragment.getMapAsync(mapReadyCallback)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
