/*
 * Supplies BosniaAndHerzegovinaAccountParser by building BosniaAndHerzegovinaAccountParserTemplate
 * from the Android context Koin was started with. The parameters holder is ignored.
 */
package o

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BosniaAndHerzegovinaAccountParserDefinition : Function2<Scope, ParametersHolder, BosniaAndHerzegovinaAccountParser> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): BosniaAndHerzegovinaAccountParser {
        return BosniaAndHerzegovinaAccountParserTemplate(p1.androidContext())
    }
}
