package o

import kotlin.reflect.KClass
import org.koin.core.Koin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.scope.Scope

/** Koin's component types under the names the o lookup lambdas give them (o.AccountParserClassLambda, o.BillerCodeClassLambda). */
typealias DependencyComponent = org.koin.core.component.KoinComponent

typealias ScopedComponent = org.koin.core.component.KoinScopeComponent

typealias LookupQualifier = org.koin.core.qualifier.Qualifier

/** The component's container. */
fun DependencyComponent.container(): Koin = getKoin()

/** The scoped component's own scope. */
fun ScopedComponent.scope(): Scope = scope

/** The instance of [clazz] that the scope holds. */
fun <T : Any> Scope.resolve(clazz: KClass<T>, qualifier: LookupQualifier?, parameters: ParametersDefinition?): T =
    get(clazz, qualifier, parameters)
