package app

/**
 * A permission an activity asks the user for, under [requestCode], and what follows the answer.
 * [permission] is null when the app knows no Android permission for what is asked.
 */
abstract class PermissionRequest(val permission: String?, val requestCode: Int) {
    abstract fun onGranted(host: ActionHost)

    abstract fun onDenied(host: ActionHost)
}
