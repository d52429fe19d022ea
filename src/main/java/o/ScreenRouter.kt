package o

import android.app.Application
import app.ScreenArguments
import app.ScreenFactory
import app.SyncRequests
import org.koin.core.context.GlobalContext
import support.BaseScreenFragment

/**
 * The screens that start the app's flows, as o.ActivityRouter names its activities: the start screen that
 * core.FragmentHostActivity shows first.
 */
class ScreenRouter(private val application: Application) {
    /**
     * The first of the session's start screens, made through the screen registry (app.ScreenFactory). They come
     * from the server's getScreenManager, whose answer a hidden reader reads (app.SyncRequests): the path ends there.
     */
    fun createStartScreen(): BaseScreenFragment<*, *> {
        val group = SyncRequests.create(application, START, null).load()
        val navigator = GlobalContext.get().get<Platform>().navigator()
        val arguments = ScreenArguments(group, 0)
        return ScreenFactory(navigator).create(group.screens!!.first(), arguments, application)
    }

    companion object {
        const val START = "start"
    }
}
