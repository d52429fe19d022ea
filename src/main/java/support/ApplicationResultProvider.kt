/*
 * Koin definition callback that returns the held Context as an Application, ignoring the scope and
 * parameters it receives.
 */
package support

import org.koin.core.parameter.ParametersHolder as InjectionParameters
import org.koin.core.scope.Scope as InjectionScope
import android.app.Application
import android.content.Context

internal class ApplicationResultProvider(private val context: Context) :
    (InjectionScope, InjectionParameters) -> Application {
    override fun invoke(
        scope: InjectionScope,
        parameters: InjectionParameters
    ): Application {
        // Throws ClassCastException if the held Context is not an Application.
        return context as Application
    }
}
