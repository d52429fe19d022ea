@file:JvmName("AppModule")

package app

import o.KoinModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.BeanDefinition as DependencyDefinition
import org.koin.core.definition.Kind as DefinitionKind
import org.koin.core.instance.SingleInstanceFactory as SingletonFactory
import org.koin.core.module.Module as DependencyModule
import org.koin.core.parameter.ParametersHolder as DependencyParameters
import org.koin.core.scope.Scope as DependencyScope

// Module that registers AppService as a singleton.
private val module: DependencyModule = DependencyModule(false).also {
    val definition: (DependencyScope, DependencyParameters) -> AppService = { _, _ -> DefaultAppService() }
    val factory = SingletonFactory(DependencyDefinition(KoinModules.rootScopeQualifier(), AppService::class, null, definition, DefinitionKind.Singleton, emptyList()))
    KoinModules.index(it, factory)
    // This module is created with false, so the factory is never added to eagerInstances here.
    if (it.createdAtStart) {
        it.eagerInstances.add(factory)
    }
    // The screens' element factory (app.AEFragment.viewFactory): it makes each element's presenter.
    it.single<ElementViewFactory> { ViewFactory }
    // The AEAnimation element's view model (shared.AnimationViewModel), made for its screen and model.
    it.factory { (host: AEFragment, model: response.AnimationResult) -> shared.AnimationViewModel(host, model) }
    // The AESimpleListSelector element's view model (support.SelectorService), made for its screen and model.
    it.factory { (host: AEFragment, model: common.AESimpleListSelector) -> support.SelectorService(host, model) }
    // The support screen's view model (app.ContactSupportFragment).
    it.factory { ContactSupportViewModel() }
    // The contact list's view model (app.ReportFragment), made for its model, and the icons it shows.
    it.factory { (model: ReportModel) -> ReportViewModel(model, ContactsRepository(androidContext())) }
    it.single { IconRepository() }
    Pair(it, factory)
}

fun appModule(): DependencyModule = module
