package app

import android.content.res.Resources
import android.os.Build

/**
 * What the device is: its screen size class and how its system asks for permissions.
 */
object DeviceTraits {
    /** A tablet-sized screen: its shorter side is at least 600dp. */
    @JvmStatic
    fun isLargeScreen(): Boolean = Resources.getSystem().configuration.smallestScreenWidthDp >= 600

    /**
     * From Android 11 the system stops asking for a permission that the user refused twice, so the
     * app explains it in its own dialog that leads to the app's settings.
     */
    @JvmStatic
    fun shouldShowPermissionDialog(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}
