/*
 * Koin module that registers two singletons: the system font resolver, and a resource provider
 * built from the application context and its resources.
 */
package support

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import o.FontResolver
import o.SystemFontResolver

val resourceModule = module {
    single<FontResolver> { SystemFontResolver }
    single<ResourceProvider> {
        AppResourceProvider(
            androidContext().applicationContext as App as AppInfo,
            androidContext().resources
        )
    }
}
