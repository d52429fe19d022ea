package support

import android.content.res.Resources

/** The app's resources, with the application's information. */
class AppResourceProvider(val appInfo: AppInfo, val resources: Resources) : ResourceProvider
