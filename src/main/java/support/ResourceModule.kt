package support

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val resourceModule = module {
    single<ResourceProvider> {
        // Throws ClassCastException unless the application context is an App and an AppInfo.
        AppResourceProvider(
            androidContext().applicationContext as App as AppInfo,
            androidContext().resources
        )
    }
}
