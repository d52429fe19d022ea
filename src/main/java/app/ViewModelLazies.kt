package app

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** A screen's view model, made on first use in the store its screen names. */
object ViewModelLazies {
    fun <VM : ViewModel> create(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> ViewModelStore,
        factoryProducer: () -> ViewModelProvider.Factory
    ): Lazy<VM> = ViewModelLazy(viewModelClass, storeProducer, factoryProducer)

    fun <VM : ViewModel> createViewModelLazy(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> ViewModelStore,
        factoryProducer: () -> ViewModelProvider.Factory
    ): Lazy<VM> = create(fragment, viewModelClass, storeProducer, factoryProducer)
}

/** The factory of a view model from the app's Koin definitions, as the screens name it. */
object ViewModelFactories {
    fun <T : ViewModel> create(
        owner: ViewModelStoreOwner,
        viewModelClass: KClass<T>,
        qualifier: Qualifier?,
        parameters: ParametersDefinition?,
        scope: Scope
    ): ViewModelProvider.Factory = FactoryResolver.resolve(owner, viewModelClass, qualifier, parameters, scope)
}

/** The factory that makes a view model from the app's Koin definitions. */
object FactoryResolver {
    fun <T : ViewModel> resolve(
        owner: ViewModelStoreOwner,
        viewModelClass: KClass<T>,
        qualifier: Qualifier?,
        parameters: ParametersDefinition?,
        scope: Scope
    ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = scope.get(viewModelClass, qualifier, parameters) as VM
    }
}

/** The Koin scope a screen takes its dependencies from: the app's root scope. */
object ScopeLookup {
    @OptIn(KoinInternalApi::class)
    fun scopeOf(fragment: Fragment): Scope = fragment.getKoin().scopeRegistry.rootScope
}
