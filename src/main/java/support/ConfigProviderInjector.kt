/*
 * Function object that fetches the ConfigProvider from the Koin container of the supplied
 * component each time it is invoked.
 */
package support

import app.ConfigProvider
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.Qualifier as DependencyQualifier

class ConfigProviderInjector (component: ComponentCallbacks) : () -> Any {
    private val component = component
    private var mSerializer: DependencyQualifier? = null
    private var block: (() -> Any)? = null

    override fun invoke(): Any {
        val compatImpl = component.getKoin()

        // Resolution uses no qualifier or parameters, so the unqualified ConfigProvider definition
        // is returned.
        return compatImpl.get(ConfigProvider::class, null, null)

    }
}
