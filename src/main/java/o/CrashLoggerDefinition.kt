/*
 * Supplies CrashLogger as a CrashLoggerImpl that needs no dependencies. The scope and parameters
 * are ignored.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CrashLoggerDefinition : Function2<Scope, ParametersHolder, CrashLogger> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): CrashLogger {
        return CrashLoggerImpl()
    }
}
