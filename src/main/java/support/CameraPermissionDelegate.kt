/*
 * Runs the camera permission flow and gallery image results for a host, calling back into the host
 * for every UI step. requestCameraPermission asks for CAMERA under request code 1, and
 * onPermissionsResult handles that code by either continuing through the host or showing a
 * rationale dialog. onActivityResult treats code 3 as a picked image and code 2 as a return from a
 * screen where the permission may have been granted. toggleSelection keeps a private selected flag
 * that changes only after the host's callback confirms.
 */
package support

import hr.telleza.android.jimba.mUCI.sk.R
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import com.microblink.util.CameraPermissionManager
import o.CameraHost

/**
 * Handles the camera permission request, gallery image results and the selection toggle
 * on behalf of [host].
 */
open class CameraPermissionDelegate<VIEW_TYPE : CameraHost>(
    @JvmField val host: VIEW_TYPE,
    @JvmField val titleKey: String?,
    @JvmField val selectedKey: String?
) {
    private val permissionManager: CameraPermissionManager = host.MediaSessionCompatResultReceiverWrapper()
    private var selected = false

    open fun requestCameraPermission() {
        // Nothing happens when the permission is already held.
        if (!permissionManager.hasCameraPermission()) {
            val scanningSettingsKey = host.initViewTreeOwners()
            if (scanningSettingsKey != null) {
                host.MediaBrowserCompatCustomActionResultReceiver(scanningSettingsKey, host.PlaybackStateCompat())
            }
            // request code 1 is handled in onPermissionsResult
            host.requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                1
            )
        }
    }

    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Only a successful result with code 3 loads and saves the image; the URI passed along is
        // null when data is null.
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            val bitmap = host.loadBitmap(host.extractBitmap(data), data?.data)
            host.saveBitmap(bitmap, data?.data)
        } else if (requestCode == 2 && !permissionManager.hasCameraPermission()) {
            showPermissionRationale()
        }
    }

    fun onPermissionsResult(
        requestCode: Int,
        grantResults: IntArray
    ) {
        if (requestCode == 1) {
            // An empty result array counts as a denial and leads to the rationale.
            val grantResultsRef = if (grantResults.isEmpty()) null else grantResults
            // camera permission granted
            if (grantResultsRef != null && grantResultsRef[0] == PackageManager.PERMISSION_GRANTED) {
                val selectedCameraType = host.access001()
                if (selectedCameraType != null) {
                    host.read(
                        selectedCameraType,
                        host.PlaybackStateCompatCustomAction()
                    )
                }
            } else {
                showPermissionRationale()
            }
        }
    }

    private fun showPermissionRationale() {
        host.read(R.string.mb_permission_needed_title, R.string.mb_camera_permission_not_granted_msg, { host.addOnConfigurationChangedListener() },
            { host.addOnMultiWindowModeChangedListener() }
        )
    }

    fun toggleSelection(view: View) {
        // Example: with selected false, true is passed to the host; if its callback gets true,
        // selected becomes true, the view is marked selected and the data_collection string is
        // announced. A false callback leaves the flag and the view unchanged.
        host.IconCompatParcelizer(!selected) { isSelected ->
            host.write {
                if (isSelected) {
                    selected = !selected
                    view.isSelected = selected
                    val messageResource =
                        if (selected) {
                            R.string.data_collection
                        } else {
                            R.string.accessibility
                        }
                    AccessibilityUtils.announce(view, view.context.getString(messageResource))
                }
            }
        }
    }

}
