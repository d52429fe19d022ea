package o

import android.content.ComponentCallbacks
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** The Koin scope tied to an Android component: o.ScopeAccess under the name the application's lambdas call. */
object ComponentScopeAccess {
    @JvmStatic
    fun scopeOf(callbacks: ComponentCallbacks): Scope = ScopeAccess.scopeOf(callbacks)

    /** The same scope under the name o.ViewModelFactoryProvider calls. */
    @JvmStatic
    fun avC_(callbacks: ComponentCallbacks): Scope = scopeOf(callbacks)
}

/** A Koin qualifier of a definition. */
typealias ScopeQualifier = org.koin.core.qualifier.Qualifier

/** Koin's [Scope.get] under the name the lambdas call it by. */
@Suppress("UNCHECKED_CAST")
fun Scope.write(clazz: KClass<*>, qualifier: ScopeQualifier?, parameters: Function0<*>?): Any? =
    get<Any?>(clazz, qualifier, parameters as ParametersDefinition?)
