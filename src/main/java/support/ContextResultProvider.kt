/*
 * Koin definition callback that returns the held Context unchanged, ignoring the scope and
 * parameters it receives.
 */
package support

import org.koin.core.parameter.ParametersHolder as InjectionParameters
import org.koin.core.scope.Scope as InjectionScope
import android.content.Context

internal class ContextResultProvider(private val context: Context) :
    (InjectionScope, InjectionParameters) -> Context {
    override fun invoke(scope: InjectionScope, parameters: InjectionParameters): Context {
        return context
    }
}
