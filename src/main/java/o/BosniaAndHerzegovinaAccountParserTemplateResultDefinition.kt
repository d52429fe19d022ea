/*
 * Builds the BosniaAndHerzegovinaAccountParserTemplateResult singleton from the Android context.
 * SecondaryTemplateResult reuses this same instance through a cast, so the Impl class must also
 * implement that type.
 */
package o

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BosniaAndHerzegovinaAccountParserTemplateResultDefinition : Function2<Scope, ParametersHolder, BosniaAndHerzegovinaAccountParserTemplateResult> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): BosniaAndHerzegovinaAccountParserTemplateResult {
        return BosniaAndHerzegovinaAccountParserTemplateResultImpl(
            p1.androidContext()
        )
    }
}
