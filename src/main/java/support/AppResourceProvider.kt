package support

import android.content.Context
import android.content.res.Resources

/** The app's resources, with the application's information (the application, its context). */
class AppResourceProvider(val appInfo: AppInfo, val resources: Resources) : ResourceProvider(appInfo as Context)
