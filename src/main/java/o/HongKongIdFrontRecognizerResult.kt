package o

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** The Koin scope tied to an Android component (its activity or fragment scope, else the root scope). */
object HongKongIdFrontRecognizerResult {
    @JvmStatic
    @OptIn(KoinInternalApi::class)
    fun scopeOf(callbacks: ComponentCallbacks): Scope = callbacks.getKoinScope()
}

/** A Koin qualifier of a definition. */
typealias ScopeQualifier = org.koin.core.qualifier.Qualifier

/** Koin's [Scope.get] under the name the lambdas call it by. */
@Suppress("UNCHECKED_CAST")
fun Scope.write(clazz: KClass<*>, qualifier: ScopeQualifier?, parameters: Function0<*>?): Any? =
    get<Any?>(clazz, qualifier, parameters as ParametersDefinition?)
