package app

import android.Manifest

/**
 * The permission that the server's ActionPermission asks for: when granted, its allowAction runs;
 * when refused, its secondary action, if it has one.
 */
class ActionPermissionRequest(val action: ActionPermission) :
    PermissionRequest(permissionOf(action.permissionType), REQUEST_CODE) {

    override fun onGranted(host: ActionHost) {
        host.handleAction(action.allowAction)
    }

    override fun onDenied(host: ActionHost) {
        action.secondary?.let { host.handleAction(it) }
    }

    private companion object {
        const val REQUEST_CODE = 3000

        fun permissionOf(type: String): String? = when (type) {
            "permissionTypeWriteExternalStorage" -> Manifest.permission.WRITE_EXTERNAL_STORAGE
            "permissionType/camera" -> Manifest.permission.CAMERA
            "permissionType/readContacts" -> Manifest.permission.READ_CONTACTS
            "permissionType/location" -> Manifest.permission.ACCESS_FINE_LOCATION
            else -> null
        }
    }
}
