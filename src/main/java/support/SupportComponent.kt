/*
 * Supplies support-module dependencies from the Application. Settings are resolved lazily from the
 * Koin container, the client and provider come from their factories, and the application itself
 * serves as the Logger. Each breadcrumbHandler call returns a new BreadcrumbSource.
 */
package support

import android.app.Application
import org.koin.core.Koin as ConfigProvider
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent as ConfigComponent
import org.koin.core.component.KoinScopeComponent as ScopedConfigComponent
import org.koin.mp.KoinPlatformTools as ConfigPlatformTools

open class SupportComponent(private val application: App) : SupportDependencies, ConfigComponent {

    @OptIn(KoinInternalApi::class)
    private val lazySettings: Lazy<SettingsSessionData> = lazy(ConfigPlatformTools.defaultLazyMode()) {
        (if (this is ScopedConfigComponent) {
            (this as ScopedConfigComponent).scope
        } else {
            getKoin().scopeRegistry.rootScope
        }).get(SettingsSessionData::class, null, null)
    }

    /**
     * The cast fails at call time if the bound SettingsSessionData is not also a SupportSettings.
     */
    final override fun settings(): SupportSettings = lazySettings.value as SupportSettings

    final override fun write(): SupportClient = SupportClientFactory.getInstance((application as Application), this)

    override fun extension(): SupportExtension? = DefaultSupportExtension

    final override fun provider(): SupportProvider = SupportProviderFactory.getProvider((application as Application))

    final override fun read(): Logger = (application as Logger)

    final override fun breadcrumbHandler(): BreadcrumbHandler = BreadcrumbSource()

    override fun getKoin(): ConfigProvider = ConfigPlatformTools.defaultContext().get()

}
