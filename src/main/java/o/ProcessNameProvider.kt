package o

import android.app.Application
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Provides access to the current process name.
 */
internal object ProcessNameProvider {

    /**
     * Application.getProcessName exists only from API 28; callers must check the SDK level first.
     */
    @get:RequiresApi(Build.VERSION_CODES.P)
    val processName: String
        get() = Application.getProcessName()
}
