package app

import android.content.Context
import common.ScreenArgs
import o.KoinModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// The Koin members app.UiModule names (served Koin's under other names) and the types it registers.

/** Koin's BeanDefinition, its definition a plain function of the scope and the parameters. */
@Suppress("FunctionName")
fun <T> BindingDefinition(
    scopeQualifier: Qualifier,
    primaryType: KClass<*>,
    qualifier: Qualifier?,
    definition: (Scope, ParametersHolder) -> T,
    kind: Kind,
    secondaryTypes: List<KClass<*>>
): BeanDefinition<T> = BeanDefinition(scopeQualifier, primaryType, qualifier, definition, kind, secondaryTypes)

object ScopeTable {
    val rootQualifier: Qualifier get() = KoinModules.rootScopeQualifier()
}

fun Module.indexFactory(factory: InstanceFactory<*>) = KoinModules.index(this, factory)

val Module.eagerFactories get() = eagerInstances

fun Scope.appContext(): Context = androidContext()

fun <T : Any> ParametersHolder.valueAt(index: Int, type: KClass<T>): T = elementAt(index, type)

fun <T : Any> Scope.resolve(type: KClass<T>, qualifier: Qualifier?, parameters: ParametersDefinition?): T =
    get(type, qualifier, parameters)

/** The application's token services (o.MainApplication is the app.AppServices), as the screens reach them. */
interface AppServicesGateway {
    val services: AppServices
}

class AppServicesGatewayImpl(override val services: AppServices) : AppServicesGateway

/** The application as the token services it gives (the screens cast it so, as app.GenerateTokenFragment does). */
fun BaseApplication.appServices(): AppServices = this as AppServices

/** What an element's screen asks of the app. */
interface ElementContract {
    interface Interactor
}

class ElementInteractor : ElementContract.Interactor

/** The web element's view settings, handed to its presenter's parameters (a type only). */
class WebViewConfig

/** The handler of an input that adds nothing to a request and accepts any value (app.InputHandler's defaults). */
class DefaultInputHandler : InputHandler<Any>()

/** The handler of a screen whose button, secondary text and switch do nothing more. */
class DefaultActionHandler : ActionHandler {
    override fun onButtonClick() {
    }

    override fun onSecondaryClick() {
    }

    override fun onSwitchChanged(checked: Boolean) {
    }
}

/** The state a screen keeps, one store for the app. */
interface StateContract {
    interface Store
}

class StateStore : StateContract.Store

/** The source of a screen's data. */
interface ScreenRepository

/** A screen's use of its data: its arguments and repository. */
interface ScreenInteractor

class DefaultScreenInteractor(val args: ScreenArgs, val repository: ScreenRepository) : ScreenInteractor
