@file:JvmName("ContextUtils")

package support

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.PersistableBundle
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.location.LocationManagerCompat
import hr.telleza.android.jimba.mUCI.sk.R

/**
 * Does nothing for a null activity, a missing window or when no view has focus. The window token
 * is taken from the focused view.
 */
fun Activity?.hideKeyboard() {
    this?.let {
        if (it.window != null && it.window.currentFocus != null) {
            val imm =
                it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.window.currentFocus!!.windowToken, 0)
        }
    }
}

fun Context?.hideKeyboardFromView(view: View?) {
    val inputMethodManager =
        this?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, 0)
}

fun Context.isLocationOn(): Boolean =
    (getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.let {
        LocationManagerCompat.isLocationEnabled(it)
    } ?: false

/**
 * Does nothing for a null context. Shows a single positive button whose text defaults to
 * R.string.something_wrong, and runs onAction through ActionDialogClickListener.
 */
fun Context?.showDialog(
    message: String?,
    resId: Int? = null,
    cancellable: Boolean = true,
    onAction: (() -> Unit)? = null
) {
    this?.let { ctx ->
        val builder = AlertDialog.Builder(ctx)
        builder.setMessage(message as CharSequence?)
        val resource = resId ?: R.string.something_wrong
        val listener = ActionDialogClickListener(onAction)
        builder.setPositiveButton(builder.context.getText(resource), listener)
        builder.setCancelable(cancellable)
        builder.create().show()
    }
}

/**
 * Launches the specified Intent if an activity can handle it, otherwise shows an error toast.
 *
 * @param intent The Intent to be launched.
 */
fun Context.startActivitySafely(intent: Intent) {
    // resolveActivity returns null when no app can handle the intent. A toast is shown then
    // instead of startActivity throwing ActivityNotFoundException.
    when {
        intent.resolveActivity(packageManager) != null -> {
            startActivity(intent)
        }
        else -> {
            Toast.makeText(
                this,
                "Unexpected error: could not resolve activity.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}

/**
 * Sends both the older "app_package"/"app_uid" extras and the android.provider.extra.APP_PACKAGE
 * key, so the notification settings screen finds the package across Android versions.
 */
fun Context.appNotificationSettingsIntent(): Intent =
    Intent().apply {
        action = "android.settings.APP_NOTIFICATION_SETTINGS"
        putExtra("app_package", packageName)
        putExtra("app_uid", applicationInfo.uid)
        putExtra("android.provider.extra.APP_PACKAGE", packageName)
    }

/**
 * Opens the system app-details screen for this package via a "package:" URI.
 */
fun Context.appDetailsSettingsIntent(): Intent =
    Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.parse("package:$packageName")
    )

@Suppress("TooGenericExceptionThrown")
fun Context?.copyToClipboard(
    data: String
) {
    val clipboard = this?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
    val clip =
        ClipData.newPlainText( "Text", data).markSensitive(true)
    clipboard.setPrimaryClip(clip)
}

fun Context.registerReceiverCompat(
    receiver: BroadcastReceiver,
    action: String
) {
    // From API 33 a runtime receiver must declare an export flag. RECEIVER_EXPORTED lets
    // broadcasts from other apps arrive, as on older versions.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        registerReceiver(
            receiver,
            IntentFilter(action),
            Context.RECEIVER_EXPORTED
        )
    } else {
        registerReceiver(receiver, IntentFilter(action))
    }
}

/**
 * Returns the given ID if the error panel layout can be loaded.
 *
 * @param id The ID to return when the layout is found.
 * @return The given ID if the layout is found; returns 0 if the layout is not found.
 */
fun checkLayout(
    id: Int,
    resources: Resources
): Int {
    var checkedId = id
    try {
        // Only whether the layout loads matters; the loaded parser is closed at once.
        resources.getLayout(R.layout.error_panel).close()
    } catch (e: Resources.NotFoundException) {
        checkedId = 0
    }
    return checkedId
}

/**
 * Marks the clip as sensitive, so the system shows no preview of it (Android 13 and later read the flag).
 */
fun ClipData.markSensitive(sensitive: Boolean): ClipData = apply {
    description.extras = PersistableBundle().apply { putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, sensitive) }
}
