/*
 * Builds a Koin module of ten factory definitions, each of which creates a new view model every
 * time one is requested. Runtime values come from the caller's ParametersHolder by position.
 * Repositories and the image source are looked up in the resolving scope, so that scope must have
 * definitions for them or resolution fails.
 */
package o

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Module with one factory definition per type, each resolving its dependencies from the scope (each definition is
// Koin's Scope.(ParametersHolder) -> T: the scope is its receiver)
val factoryModule: Module = Module(false).also { // o.ServiceModule holds the other top-level "result"
	// Kind.Factory with FactoryInstanceFactory gives a fresh SessionViewModel on every get.
	// Parameter 0 must be a Boolean, so callers pass something like parametersOf(true).
	KoinModules.index(it, FactoryInstanceFactory(BeanDefinition<SessionViewModel>(KoinModules.rootScopeQualifier(), SessionViewModel::class, null, { params: ParametersHolder -> val scope = this;
		SessionViewModel(params.elementAt<Boolean>(0, Boolean::class), scope.get(SessionRepository::class, null, null))
	}, Kind.Factory, emptyList())))
	// The SessionViewModel comes in as parameter 0 rather than from the scope, so the step reuses
	// the caller's existing session instead of creating another one.
	KoinModules.index(it, FactoryInstanceFactory(BeanDefinition<SessionStepViewModel>(KoinModules.rootScopeQualifier(), SessionStepViewModel::class, null, { params: ParametersHolder ->
		SessionStepViewModel(params.elementAt<SessionViewModel>(0, SessionViewModel::class))
	}, Kind.Factory, emptyList())))
	// This definition needs no runtime parameters, so the holder is ignored.
	KoinModules.index(it, FactoryInstanceFactory(BeanDefinition<ImageSourceViewModel>(KoinModules.rootScopeQualifier(), ImageSourceViewModel::class, null, { _: ParametersHolder -> val scope = this;
		ImageSourceViewModel(scope.get(ImageSource::class, null, null))
	}, Kind.Factory, emptyList())))
	KoinModules.index(it, FactoryInstanceFactory(BeanDefinition<ImageViewModel>(KoinModules.rootScopeQualifier(), ImageViewModel::class, null, { _: ParametersHolder -> val scope = this;
		ImageViewModel(scope.get(ImageSource::class, null, null), scope.get(ImageRepository::class, null, null))
	}, Kind.Factory, emptyList())))
	// Indices 0 to 2 are all Booleans and follow constructor order. Swapping two of them at the
	// call site changes behaviour without causing any type error.
	KoinModules.index(it, FactoryInstanceFactory(BeanDefinition<ImageOptionsViewModel>(KoinModules.rootScopeQualifier(), ImageOptionsViewModel::class, null, { params: ParametersHolder -> val scope = this;
		ImageOptionsViewModel(params.elementAt<Boolean>(0, Boolean::class), params.elementAt(1, Boolean::class), params.elementAt(2, Boolean::class), scope.get(ImageRepository::class, null, null), scope.get(ImageSource::class, null, null))
	}, Kind.Factory, emptyList())))
	// The required order is Boolean, String, ResultArgs, for example parametersOf(false, text,
	// args). A wrong type at any index fails when the parameter is read.
	KoinModules.index(it, FactoryInstanceFactory(BeanDefinition<ResultViewModel>(KoinModules.rootScopeQualifier(), ResultViewModel::class, null, { params: ParametersHolder -> val scope = this;
		ResultViewModel(params.elementAt(0, Boolean::class), params.elementAt(1, String::class), params.elementAt(2, ResultArgs::class), scope.get(ResultRepository::class, null, null))
	}, Kind.Factory, emptyList())))
	// Shares ResultViewModel's ResultArgs type, but here it sits at index 0.
	KoinModules.index(it, FactoryInstanceFactory(BeanDefinition<ResultDetailsViewModel>(KoinModules.rootScopeQualifier(), ResultDetailsViewModel::class, null, { params: ParametersHolder -> val scope = this;
		ResultDetailsViewModel(params.elementAt(0, ResultArgs::class), scope.get(ResultRepository::class, null, null))
	}, Kind.Factory, emptyList())))
	// This definition has no dependencies and no parameters.
	KoinModules.index(it, FactoryInstanceFactory(BeanDefinition<InfoViewModel>(KoinModules.rootScopeQualifier(), InfoViewModel::class, null, { _: ParametersHolder ->
		InfoViewModel()
	}, Kind.Factory, emptyList())))
	KoinModules.index(it, FactoryInstanceFactory(BeanDefinition<ImageListViewModel>(KoinModules.rootScopeQualifier(), ImageListViewModel::class, null, { _: ParametersHolder -> val scope = this;
		ImageListViewModel(scope.get(ImageRepository::class, null, null))
	}, Kind.Factory, emptyList())))
	// Each new instance gets the HistoryRepository resolved from the scope at that moment.
	KoinModules.index(it, FactoryInstanceFactory(BeanDefinition<HistoryViewModel>(KoinModules.rootScopeQualifier(), HistoryViewModel::class, null, { _: ParametersHolder -> val scope = this;
		HistoryViewModel(scope.get(HistoryRepository::class, null, null))
	}, Kind.Factory, emptyList())))
}
