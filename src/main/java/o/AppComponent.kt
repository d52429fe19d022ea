package o

import android.content.Context

/**
 * The application seen as the holder of the app's parts.
 */
interface AppComponent {
    fun activities(): ActivityRouter

    companion object {
        @JvmStatic
        fun from(context: Context): AppComponent = context.applicationContext as AppComponent
    }
}
