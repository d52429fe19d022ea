/*
 * Koin factory returning the application object as ApplicationApi. It throws ClassCastException
 * unless the application context is a MainApplication.
 */
package o

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SessionDataFactory : (Scope, ParametersHolder) -> ApplicationApi {
    override fun invoke(result: Scope, documentResult: ParametersHolder): ApplicationApi = (result.androidContext().applicationContext as MainApplication) as ApplicationApi
}
