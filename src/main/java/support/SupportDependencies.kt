package support

import android.app.Application

/* What support.SupportComponent hands out: its settings, client, extension, provider, logger and breadcrumbs. */

interface SupportDependencies {
    fun settings(): SupportSettings

    fun write(): SupportClient

    fun extension(): SupportExtension?

    fun provider(): SupportProvider

    fun read(): Logger

    fun breadcrumbHandler(): BreadcrumbHandler
}

/** The settings entry a support component resolves from its Koin scope; it must be a [SupportSettings]. */
interface SettingsSessionData

interface SupportSettings : SettingsSessionData

/** An extension of the support component; none by default. */
interface SupportExtension

object DefaultSupportExtension : SupportExtension

/** Where the support part's breadcrumbs go; each component call makes a new source. */
interface BreadcrumbHandler

class BreadcrumbSource : BreadcrumbHandler

/** The client of an application, made once with the dependencies of its first caller. */
class SupportClient(val application: Application, val dependencies: SupportDependencies)

object SupportClientFactory {
    private var instance: SupportClient? = null

    @JvmStatic
    @Synchronized
    fun getInstance(application: Application, dependencies: SupportDependencies): SupportClient =
        instance ?: SupportClient(application, dependencies).also { instance = it }
}

/** The provider of an application, made once. */
class SupportProvider(val application: Application)

object SupportProviderFactory {
    private var instance: SupportProvider? = null

    @JvmStatic
    @Synchronized
    fun getProvider(application: Application): SupportProvider =
        instance ?: SupportProvider(application).also { instance = it }
}
