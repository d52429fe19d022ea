package o

import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.DeviceSettings

/** The system screens the settings send the user to, and short messages. */
object AppUi {
    fun notificationSettingsIntent(context: Context): Intent = DeviceSettings.notificationSettingsIntent(context)

    fun showMessage(context: Context, text: String) = Toast.makeText(context, text, Toast.LENGTH_LONG).show()
}
