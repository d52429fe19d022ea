/*
 * Provides the instance for the class resolved at runtime by casting the application context to
 * InstallerPackageNameProvider and returning its provideComponent() value. The return type is Any?
 * so it fits that runtime key.
 */
package o

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import android.content.Context

internal object ComponentProviderDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): Any? {
        val context: Context = p1.androidContext()
        return (context.applicationContext as InstallerPackageNameProvider).provideComponent()
    }
}
