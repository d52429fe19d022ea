/*
 * Answers SecondaryTemplateResult with the BosniaAndHerzegovinaAccountParserTemplateResult
 * singleton from the same scope, cast to the secondary type. A ClassCastException surfaces here if
 * that instance does not implement it.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SecondaryTemplateResultDefinition : Function2<Scope, ParametersHolder, SecondaryTemplateResult> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): SecondaryTemplateResult {
        return p1.get(
            BosniaAndHerzegovinaAccountParserTemplateResult::class,
            null,
            null
        ) as SecondaryTemplateResult
    }
}
