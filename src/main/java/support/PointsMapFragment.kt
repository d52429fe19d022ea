/*
 * Shows map points as clustered markers and drives the device-location layer from a shared view
 * model. The map is requested once the view exists, and onMapReady does the setup in order:
 * padding and camera, UI controls, a location status code (1 enable, 2 ask for the permission, 3
 * nothing), the cluster manager, then observers for status, location updates and points. onResume
 * and the permission result feed the same status and enable path. Cluster clicks either zoom to
 * the cluster's bounds or fan out overlapping points. Point selection and map readiness are
 * reported through Callback, found with CallbackLookup.
 */
package support

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.RemoteException
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.graphics.PointF as FloatPoint
import app.CameraState
import app.ClusterMapFragment as BaseMapFragment
import app.ComponentScopes
import app.DialogConfig
import app.DialogEvent
import app.GeoBounds
import app.GeoPoint
import app.ListenerLookup as CallbackLookup
import app.MapItem as MapClusterItem
import app.MapWrapper as MapController
import app.NativeMap
import com.google.android.gms.maps.model.RuntimeRemoteException as RemoteCallException
import hr.telleza.android.jimba.mUCI.sk.R
import kotlin.math.cos
import kotlin.math.sin

class PointsMapFragment: BaseMapFragment(), MapCallbacks.OnMapReadyCallback, MarkerClusterManager.ClickListener{

	/**
	 * Null until onMapReady, so every map call before then is skipped.
	 */
	private var mapController: MapController? = null
	/**
	 * Kept in the activity's ViewModelStore, so status flags and counters outlive this fragment's
	 * view.
	 */
	private val viewModel: PointsMapViewModel by ViewModelLazyFactory.create(
		this,
		PointsMapViewModel::class,
		{
			requireActivity().viewModelStore
		}, {
			ScopedViewModelFactory.create(
				requireActivity(),
				PointsMapViewModel::class,
				null,
				null,
				ComponentScopes.scopeOf(this)
			)
		}
	)
	private val mapAdapter: MapAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		ComponentScopes.scopeOf(this).get(MapAdapter::class, null, null)
	}
	private val clusterRenderer: PointClusterRenderer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ComponentScopes.scopeOf(this).get(PointClusterRenderer::class, null, null) }
	private var permissionGranted = false
	private var bottomPadding = 0
	private var clusterManager: MarkerClusterManager<MapPoint>? = null
	/**
	 * Top map padding in pixels, read from a dimension resource on first use.
	 */
	private val dimenPx by lazy { resources.getDimensionPixelSize(R.dimen.date_picker_scroll_offset) }
	/**
	 * Starting camera target, also compared against incoming fixes to decide when to stop
	 * following location.
	 */
	private val defaultLocation by lazy {
		val latitude =
			MapDefaults.latitude()
		val longitude =
			MapDefaults.longitude()
		GeoPoint(latitude, longitude)
	}

	override fun onClusterItemClick(points: MapClusterItem): Boolean {
		// The cast throws ClassCastException for any item that is not a MapPoint; returning true
		// consumes the click.
		points as MapPoint
		CallbackLookup.find(this, null, Callback::class.java)?.onPointSelected(points)
		return true
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Keeps the map container and its children out of keyboard focus traversal.
		view.isFocusable = false
		if (view is ViewGroup) {
			view.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
		}
		getMapAsync(this)
	}

	override fun onResume() {
		super.onResume()
		viewModel.apply {
			val isLocationEnabled = locationChecker.isLocationEnabled()
			val isGranted = locationChecker.isPermissionGranted()
			// 1: enable the my-location layer, 2: request the permission, 3: nothing to do
			val status = if (statusChecked && recheckOnResume) {
				recheckOnResume = false
				if (isLocationEnabled) {
					if (!isGranted) 2 else 1
				} else {
					3
				}
			} else {
				// Without a recheck, the layer is enabled only after the first check in onMapReady
				// has run and both conditions hold.
				if (statusChecked && isLocationEnabled && isGranted) 1 else 3
			}
			locationStatus.value = status
		}
	}

	override fun onMapReady(controller: MapController) {
		this.mapController = controller
		try {
			// Each RemoteException from the map delegate is rethrown as the unchecked
			// RemoteCallException; the same pattern repeats below.
			controller.map.delegate.setPadding(0, dimenPx, 0, bottomPadding)
		} catch (e: RemoteException) {
			throw RemoteCallException(e)
		}
		CameraUpdateProvider.factory()
			.newLatLngZoom(defaultLocation, 14.3f)
			.let { controller.map.moveCamera(it.update) }
		controller.uiSettings?.run {
			mapAdapter // resolves the injected adapter
			try {
				settings.delegate.setMyLocationButtonEnabled(false)
			} catch (e: RemoteException) {
				throw RemoteCallException(e)
			}
			try {
				settings.delegate.setMapToolbarEnabled(false)
			} catch (e: RemoteException) {
				throw RemoteCallException(e)
			}
			try {
				settings.delegate.setZoomControlsEnabled(true)
			} catch (e: RemoteException) {
				throw RemoteCallException(e)
			}
		}
		viewModel.apply {
			val isLocationEnabled = locationChecker.isLocationEnabled()
			val isGranted = locationChecker.isPermissionGranted()
			val status = if (!statusChecked) {
				// For example, counts 1, 5 and 10 prompt while 2–4 do not; a count of 0 also
				// prompts, since 0 % 5 == 0.
				val shouldAskPermissions =
					permissionRequestCount == 1 || permissionRequestCount % 5 == 0
				var result = 3
				// A disabled location service takes precedence: the dialog is shown and the result
				// stays 3, so no permission request is made.
				if (!isLocationEnabled && shouldAskPermissions) {
					dialogEvent.value = DialogEvent.Show(
						DialogConfig(
							titleRes = 2131887053,
							messageRes = 2131887042,
							positiveButtonRes = 2131887027,
							onPositive = EnableLocationAction(this),
							negativeButtonRes = R.string.push_settings_cancel
						)
					)
				} else if (!isGranted && shouldAskPermissions) {
					result = 2
				} else if (isLocationEnabled && isGranted) {
					// Success resets the prompt counter both in the view model and through the
					// checker.
					permissionRequestCount = 0
					locationChecker.setPermissionRequestCount(0)
					result = 1
				}
				// Marks the first-time check as done, so later calls take the plain
				// enabled-and-granted branch.
				statusChecked = true
				result
			} else {
				if (isLocationEnabled && isGranted) 1 else 3
			}
			locationStatus.value = status
		}
		activity?.let { activity ->
			mapController?.let {
				clusterManager = MarkerClusterManager<MapPoint>(activity, it)
				clusterManager?.apply {
					setRenderer(clusterRenderer)
					setClickListener(this@PointsMapFragment)
					minClusterSize = 2
					try {
						// Calls onCameraIdle on the cluster-manager receiver whenever the camera
						// stops moving.
						it.map.delegate.setOnCameraIdleListener(
							CameraIdleListenerStub(it.map, NativeMap.OnCameraIdleListener { onCameraIdle() })
						)
					} catch (e: RemoteException) {
						throw RemoteCallException(e)
					}
				}
			}
			// Observers are tied to viewLifecycleOwner, so they are detached when the view is
			// destroyed.
			viewModel.locationStatus.observe(
				viewLifecycleOwner,
				{
					when (it) {
						2 -> {
							requestPermissions(
								arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
								PERMISSION_REQUEST_CODE
							)
						}
						1 -> {
							mapController?.run {
								try {
									map.delegate.setMyLocationEnabled(true)
								} catch (e: RemoteException) {
									throw RemoteCallException(e)
								}
							}
							viewModel.locationUpdates.startUpdates()
							permissionGranted = true
						}
						else -> {
						}
					}
				}
			)

			viewModel.locationUpdates.observe(
				viewLifecycleOwner,
				{
					// The `!!` throws if a null location is posted.
					updateLocation(it!!)
					// Both coordinates must differ from the default before following stops; a fix
					// matching either one keeps the observer attached.
					if (it.latitude != defaultLocation.latitude && it.longitude != defaultLocation.longitude) {
						viewModel.locationUpdates.removeObservers(
							viewLifecycleOwner
						)
					}
				}
			)

			viewModel.points.observe(viewLifecycleOwner, { list ->
				list?.let { clusterManager?.setItems(it) }
			})
		}
		CallbackLookup.find(this, null, Callback::class.java)?.onMapPrepared()
	}

	/**
	 * Below max zoom, returns true after zooming to the items' bounds. At max zoom, it returns
	 * false unless shouldSpread allows fanning out.
	 */
	override fun onClusterClick(pointsResult: MapCluster): Boolean {
		mapController?.let {
			val maxZoom = it.map.maxZoomLevel()
			val zoom = CameraState(it.map.cameraPosition()).zoom
			if (zoom != maxZoom) {
				val pointResult = pointsResult.items[0]
				// Seeded with the first item, so min never exceeds max and the else-if checks are
				// enough.
				val point = PointBounds(
					pointResult.longitude.toFloat(),
					pointResult.latitude.toFloat(),
					pointResult.longitude.toFloat(),
					pointResult.latitude.toFloat()
				)
				pointsResult.items.forEach { pointResult ->
					val p = FloatPoint(
						pointResult.longitude.toFloat(),
						pointResult.latitude.toFloat()
					)
					if (p.x < point.minX)
						point.minX = p.x
					else if (p.x > point.maxX)
						point.maxX = p.x
					if (p.y > point.maxY)
						point.maxY = p.y
					else if (p.y < point.minY)
						point.minY = p.y
				}
				val southWest = GeoPoint(point.minY.toDouble(), point.minX.toDouble())
				val northEast = GeoPoint(point.maxY.toDouble(), point.maxX.toDouble())
				// Bounds get 40dp of padding, converted to pixels for the current display density.
				CameraUpdateProvider.factory().newLatLngBounds(
					GeoBounds(southWest, northEast), TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_DIP,
						40F,
						requireContext().resources.displayMetrics
					).toInt()
				).let { update -> it.map.animateCamera(update.update) }
				// If zoom is above maxZoom, the method falls through to the spreading logic after
				// animating.
				if (zoom < maxZoom) {
					return true
				}
			}
		}

		val valid = viewModel.shouldSpread(pointsResult)
		if (valid.not()) return false

		// spreads the overlapping points around their position
		val sectionAngle = (360.0 / pointsResult.items.size)
		pointsResult.items.forEachIndexed { index, point ->
			val angle = Math.toRadians(((index + 1) * sectionAngle).toDouble())
			val newLat = point.latitude + cos(angle) * 0.00006
			val newLon = point.longitude + sin(angle) * 0.00006
			// Coordinates are changed on the items themselves, so repeated spreads shift from the
			// already moved positions.
			point.latitude = newLat
			point.longitude = newLon
			// Reclusters after each item moves, not once after the loop.
			clusterManager?.cluster()
		}
		return true
	}

	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<String>,
		grantResults: IntArray
	) {
		// Only a single granted result for this request code is handled here; denials and other
		// codes go to super.
		if (requestCode == PERMISSION_REQUEST_CODE && grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			activity?.let {
				// Rechecks the live permission before enabling the layer, mirroring status 1 in
				// the observer.
				if (PermissionCompat.checkSelfPermission(
						it,
						Manifest.permission.ACCESS_FINE_LOCATION
					) == PackageManager.PERMISSION_GRANTED
				) {
					mapController?.run {
						try {
							map.delegate.setMyLocationEnabled(true)
						} catch (e: RemoteException) {
							throw RemoteCallException(e)
						}
					}
					viewModel.locationUpdates.startUpdates()
					permissionGranted = true
				}
			}
		} else {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		}
	}

	/**
	 * Does nothing until the map is ready; zooms to level 18 with animation.
	 */
	fun focusOnPoint(point: MapPoint) {
		mapController?.let {
			CameraUpdateProvider.factory().newLatLngZoom(
				GeoPoint(
					point.latitude,
					point.longitude
				), 18f
			).let { update -> it.map.animateCamera(update.update) }
		}
	}

	private fun updateLocation(location: Location) {
		CameraUpdateProvider.factory().newLatLngZoom(
			GeoPoint(
				location.latitude,
				location.longitude
			), 14.3f
		).let {
			// Animates only after permission has enabled tracking; otherwise the camera jumps
			// without animation.
			if (permissionGranted) {
				mapController?.map?.animateCamera(
					it.update
				)
			} else {
				mapController?.map?.moveCamera(
					it.update
				)
			}
		}
	}

	/**
	 * Implemented by whatever CallbackLookup finds. onMapPrepared fires at the end of onMapReady,
	 * and onPointSelected fires on marker clicks.
	 */
	interface Callback {
		fun onPointSelected(points: MapPoint)
		fun onMapPrepared()
	}

	companion object {
		private const val PERMISSION_REQUEST_CODE = 123
	}
}
