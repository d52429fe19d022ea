/*
 * Builds the UI layer's Koin module by hand, repeating one pattern per binding: wrap a definition
 * in a singleton or per-request provider, index it, and for singletons apply the createdAtStart
 * check. All bindings use ScopeTable.rootQualifier. Factories that take parameters read them by
 * position, so callers must pass values in the declared order and types.
 */
package app

import android.content.Context
import common.ScreenArgs
import org.koin.core.definition.Kind as BindingKind
import org.koin.core.instance.FactoryInstanceFactory as FactoryProvider
import org.koin.core.instance.SingleInstanceFactory as SingletonProvider
import org.koin.core.module.Module as DiModule
import org.koin.core.parameter.ParametersHolder as ParameterBundle
import org.koin.core.scope.Scope as InjectionScope
import hr.telleza.android.muci.ui.adaptive.elements.AEWebViewPresenter

// Registers each binding with the module; singletons are also queued for eager creation
// when the module is created at start.
private val uiModule: DiModule = DiModule(false).apply {
    // A singleton provider keeps the first gateway it builds, so every consumer shares one wrapper
    // over the application's services.
    val appServicesGatewayProvider = SingletonProvider(
        BindingDefinition<AppServicesGateway>(
            ScopeTable.rootQualifier,
            AppServicesGateway::class,
            null,
            { scope: InjectionScope, _: ParameterBundle ->
                val context: Context = scope.appContext()
                // The cast requires the application class to be a BaseApplication; otherwise
                // creating this singleton throws ClassCastException.
                AppServicesGatewayImpl((context.applicationContext as BaseApplication).appServices())
            },
            BindingKind.Singleton,
            emptyList(),
        ),
    )
    indexFactory(appServicesGatewayProvider)
    // Only the two singleton bindings carry this check; factory bindings build a fresh object on
    // each request and are never queued.
    if (createdAtStart) {
        eagerFactories.add(appServicesGatewayProvider)
    }
    Pair(this, appServicesGatewayProvider)

    val elementInteractorProvider = FactoryProvider(
        BindingDefinition<ElementContract.Interactor>(
            ScopeTable.rootQualifier,
            ElementContract.Interactor::class,
            null,
            { _: InjectionScope, _: ParameterBundle -> ElementInteractor() },
            BindingKind.Factory,
            emptyList(),
        ),
    )
    indexFactory(elementInteractorProvider)
    Pair(this, elementInteractorProvider)

    // Callers must supply a List at position 0 and a WebViewConfig at position 1, in that order,
    // when resolving these params.
    val webViewParamsProvider = FactoryProvider(
        BindingDefinition<AEWebViewPresenter.Params>(
            ScopeTable.rootQualifier,
            AEWebViewPresenter.Params::class,
            null,
            { _: InjectionScope, quickPaymentItems: ParameterBundle ->
                AEWebViewPresenter.Params(
                    quickPaymentItems.valueAt(0, List::class),
                    quickPaymentItems.valueAt(1, WebViewConfig::class),
                )
            },
            BindingKind.Factory,
            emptyList(),
        ),
    )
    indexFactory(webViewParamsProvider)
    Pair(this, webViewParamsProvider)

    // Bound under the raw InputHandler class, so a request for any type argument resolves to this
    // same DefaultInputHandler definition.
    val inputHandlerProvider = FactoryProvider(
        BindingDefinition<InputHandler<*>>(
            ScopeTable.rootQualifier,
            InputHandler::class,
            null,
            { _: InjectionScope, _: ParameterBundle -> DefaultInputHandler() },
            BindingKind.Factory,
            emptyList(),
        ),
    )
    indexFactory(inputHandlerProvider)
    Pair(this, inputHandlerProvider)

    val actionHandlerProvider = FactoryProvider(
        BindingDefinition<ActionHandler>(
            ScopeTable.rootQualifier,
            ActionHandler::class,
            null,
            { _: InjectionScope, _: ParameterBundle -> DefaultActionHandler() },
            BindingKind.Factory,
            emptyList(),
        ),
    )
    indexFactory(actionHandlerProvider)
    Pair(this, actionHandlerProvider)

    // Singleton, so every screen that resolves the store reads and writes the same StateStore
    // instance.
    val stateStoreProvider = SingletonProvider(
        BindingDefinition<StateContract.Store>(
            ScopeTable.rootQualifier,
            StateContract.Store::class,
            null,
            { _: InjectionScope, _: ParameterBundle -> StateStore() },
            BindingKind.Singleton,
            emptyList(),
        ),
    )
    indexFactory(stateStoreProvider)
    if (createdAtStart) {
        eagerFactories.add(stateStoreProvider)
    }
    Pair(this, stateStoreProvider)

    val screenInteractorProvider = FactoryProvider(
        BindingDefinition<ScreenInteractor>(
            ScopeTable.rootQualifier,
            ScreenInteractor::class,
            null,
            { scope: InjectionScope, quickPaymentItems: ParameterBundle ->
                val mobileOid: ScreenArgs = quickPaymentItems.valueAt(0, ScreenArgs::class)
                // ScreenArgs come from the caller at position 0, while the repository is looked up
                // in the scope on each creation, so a ScreenRepository binding must be resolvable.
                DefaultScreenInteractor(mobileOid, scope.resolve(ScreenRepository::class, null, null))
            },
            BindingKind.Factory,
            emptyList(),
        ),
    )
    indexFactory(screenInteractorProvider)
    Pair(this, screenInteractorProvider)
}

/**
 * Returns the one module built when this file's top-level property was initialized, so repeated
 * calls never register bindings again.
 */
fun uiModule(): DiModule = uiModule
