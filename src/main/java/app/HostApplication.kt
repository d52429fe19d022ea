package app

import android.app.Application

/** The application that AndroidDeviceInfo describes: its identifier and whether it is enabled. */
abstract class HostApplication : Application() {
    abstract fun identifier(): String

    abstract fun isEnabled(): Boolean
}
