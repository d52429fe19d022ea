package support

import o.ActivityRouter

/** The application, as the holder of the activities that start the app's flows. */
interface ActivityRouterProvider {
    fun activityRouter(): ActivityRouter
}
