package o

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Module with one factory definition per type, each resolving its dependencies from the scope
val result: Module = Module(false).also {
	// Parameter 0 must be a Boolean; SessionRepository is resolved from the scope, not passed in.
	KoinModules.index(it, FactoryInstanceFactory(BeanDefinition(KoinModules.rootScopeQualifier(), SessionViewModel::class, null, { scope: Scope, params: ParametersHolder ->
		SessionViewModel(params.elementAt<Boolean>(0, Boolean::class), scope.get(SessionRepository::class, null, null))
	}, Kind.Factory, emptyList())))
	// The SessionViewModel comes from the caller's parameters at index 0, not from the scope, so
	// every request for this type must supply it.
	KoinModules.index(it, FactoryInstanceFactory(BeanDefinition(KoinModules.rootScopeQualifier(), SessionStepViewModel::class, null, { _: Scope, params: ParametersHolder ->
		SessionStepViewModel(params.elementAt<SessionViewModel>(0, SessionViewModel::class))
	}, Kind.Factory, emptyList())))
	// No parameters are read; ImageSource must be resolvable from the scope.
	KoinModules.index(it, FactoryInstanceFactory(BeanDefinition(KoinModules.rootScopeQualifier(), ImageSourceViewModel::class, null, { scope: Scope, _: ParametersHolder ->
		ImageSourceViewModel(scope.get(ImageSource::class, null, null))
	}, Kind.Factory, emptyList())))
	KoinModules.index(it, FactoryInstanceFactory(BeanDefinition(KoinModules.rootScopeQualifier(), ImageViewModel::class, null, { scope: Scope, _: ParametersHolder ->
		ImageViewModel(scope.get(ImageSource::class, null, null), scope.get(ImageRepository::class, null, null))
	}, Kind.Factory, emptyList())))
	// The three flags are read by position 0, 1 and 2 and share one type, so passing them in
	// another order still compiles but hands each value to the wrong constructor argument.
	KoinModules.index(it, FactoryInstanceFactory(BeanDefinition(KoinModules.rootScopeQualifier(), ImageOptionsViewModel::class, null, { scope: Scope, params: ParametersHolder ->
		ImageOptionsViewModel(params.elementAt<Boolean>(0, Boolean::class), params.elementAt(1, Boolean::class), params.elementAt(2, Boolean::class), scope.get(ImageRepository::class, null, null), scope.get(ImageSource::class, null, null))
	}, Kind.Factory, emptyList())))
	// The caller must pass a Boolean, a String and a ResultArgs at indices 0, 1 and 2, in that
	// order.
	KoinModules.index(it, FactoryInstanceFactory(BeanDefinition(KoinModules.rootScopeQualifier(), ResultViewModel::class, null, { scope: Scope, params: ParametersHolder ->
		ResultViewModel(params.elementAt(0, Boolean::class), params.elementAt(1, String::class), params.elementAt(2, ResultArgs::class), scope.get(ResultRepository::class, null, null))
	}, Kind.Factory, emptyList())))
	// The ResultArgs must be passed at index 0; the repository comes from the scope.
	KoinModules.index(it, FactoryInstanceFactory(BeanDefinition(KoinModules.rootScopeQualifier(), ResultDetailsViewModel::class, null, { scope: Scope, params: ParametersHolder ->
		ResultDetailsViewModel(params.elementAt(0, ResultArgs::class), scope.get(ResultRepository::class, null, null))
	}, Kind.Factory, emptyList())))
	// Both the scope and the parameters are ignored, so this builds without any registered
	// dependency.
	KoinModules.index(it, FactoryInstanceFactory(BeanDefinition(KoinModules.rootScopeQualifier(), InfoViewModel::class, null, { _: Scope, _: ParametersHolder ->
		InfoViewModel()
	}, Kind.Factory, emptyList())))
	KoinModules.index(it, FactoryInstanceFactory(BeanDefinition(KoinModules.rootScopeQualifier(), ImageListViewModel::class, null, { scope: Scope, _: ParametersHolder ->
		ImageListViewModel(scope.get(ImageRepository::class, null, null))
	}, Kind.Factory, emptyList())))
	KoinModules.index(it, FactoryInstanceFactory(BeanDefinition(KoinModules.rootScopeQualifier(), HistoryViewModel::class, null, { scope: Scope, _: ParametersHolder ->
		HistoryViewModel(scope.get(HistoryRepository::class, null, null))
	}, Kind.Factory, emptyList())))
}
