package o

import android.content.Context

/**
 * The application seen as the holder of the app's parts.
 */
interface AppComponent {
    fun activities(): ActivityRouter

    /** The screens that start the app's flows (core.FragmentHostActivity's start screen). */
    fun getScreens(): ScreenRouter = ScreenRouter((this as android.content.Context).applicationContext as android.app.Application)

    companion object {
        @JvmStatic
        fun from(context: Context): AppComponent = context.applicationContext as AppComponent
    }
}
