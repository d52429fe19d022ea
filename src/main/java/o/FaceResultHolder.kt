/*
 * Declares a Koin module, configuredResult, that registers four presenters as factory definitions
 * in the root scope, so each request runs the lambda and returns a new presenter. Whoever requests
 * a presenter must pass the object it needs as definition parameter 0, and the lambda casts that
 * object to the expected type. Each definition is wrapped in FactoryInstanceFactory and handed,
 * together with the module, to KoinModules.index.
 */
@file:JvmName("FaceResultHolder")

package o

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

// Each factory builds its object from the first definition parameter.
val configuredResult: Module =
    Module(false).apply {
        // If parameter 0 is not a ReportsView, the cast throws ClassCastException when a presenter
        // is requested, not when the module is built.
        KoinModules.index(this, 
            FactoryInstanceFactory(
                BeanDefinition<ReportsPresenter>(
                    KoinModules.rootScopeQualifier(),
                    ReportsPresenter::class,
                    null,
                    { parameters ->
                        ReportsPresenter(parameters.elementAt(0, ReportsView::class) as ReportsView)
                    },
                    Kind.Factory,
                    emptyList()
                )
            )
        )
        // Of the four entries, only this one takes a second dependency: the
        // AustriaReferenceParser1 that write returns for that class with two null arguments.
        // Creating a TaskPresenter therefore also depends on that call and on its result passing
        // the cast.
        KoinModules.index(this, 
            FactoryInstanceFactory(
                BeanDefinition<TaskPresenter>(
                    KoinModules.rootScopeQualifier(),
                    TaskPresenter::class,
                    null,
                    { parameters ->
                        TaskPresenter(
                            parameters.elementAt(0, TaskView::class) as TaskView,
                            write(AustriaReferenceParser1::class, null, null) as AustriaReferenceParser1
                        )
                    },
                    Kind.Factory,
                    emptyList()
                )
            )
        )
        // Here parameter 0 is an AustraliaDlBackRecognizerResult rather than a view type, so
        // callers must pass that object first.
        KoinModules.index(this, 
            FactoryInstanceFactory(
                BeanDefinition<LogFilePresenter>(
                    KoinModules.rootScopeQualifier(),
                    LogFilePresenter::class,
                    null,
                    { parameters ->
                        LogFilePresenter(
                            parameters.elementAt(0, AustraliaDlBackRecognizerResult::class) as AustraliaDlBackRecognizerResult
                        )
                    },
                    Kind.Factory,
                    emptyList()
                )
            )
        )
        // This entry passes the same Kind.Factory and empty list as the entries above;
        // only the key class and the factory differ.
        KoinModules.index(this, 
            FactoryInstanceFactory(
                BeanDefinition<ExitInfoPresenter>(
                    KoinModules.rootScopeQualifier(),
                    ExitInfoPresenter::class,
                    null,
                    { parameters ->
                        ExitInfoPresenter(
                            parameters.elementAt(0, ExitInfoView::class) as ExitInfoView
                        )
                    },
                    Kind.Factory,
                    emptyList()
                )
            )
        )
    }
