/*
 * Supplies BosniaAndHerzegovinaAccountParser1 as a new BosniaAndHerzegovinaAccountParser1Impl. The
 * scope and parameters are unused, and the singleton factory keeps the first instance.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BosniaAndHerzegovinaAccountParser1Definition : Function2<Scope, ParametersHolder, BosniaAndHerzegovinaAccountParser1> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): BosniaAndHerzegovinaAccountParser1 {
        return BosniaAndHerzegovinaAccountParser1Impl()
    }
}
