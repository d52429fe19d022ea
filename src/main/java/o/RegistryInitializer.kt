/*
 * Builds the Koin dependency definitions for one module by wrapping each BeanDefinition in an
 * instance factory and passing it, with the module, to KoinModules.index. Singleton definitions
 * are also added to the module's eagerInstances when its createdAtStart flag is set, while factory
 * definitions never are. Every definition uses the root scope qualifier, no name qualifier and no
 * secondary types. Some builders read positional parameters from the ParametersHolder, so whoever
 * resolves those types must pass the arguments in the order the builder reads them.
 */
package o

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import android.content.Context
import hr.telleza.android.muci.ui.adaptive.elements.AEWebViewPresenter
import o.serializeToArray
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Registers every definition of this module in order. Singletons go through SingleInstanceFactory, and
 * factories are wrapped in FactoryInstanceFactory.
 */
object RegistryInitializer : (Module) -> Unit {
    /**
     * The Module arrives under the name encodedImageOptions, and every definition is added to it
     * one after another in the order written here.
     */
    override fun invoke(encodedImageOptions: Module) {
        // Each SingleInstanceFactory is built once here and then shared by the index call and the
        // eagerInstances list through the same reference held in also.
        SingleInstanceFactory(
            BeanDefinition<CoreService>(
                KoinModules.rootScopeQualifier() as serializeToArray,
                CoreService::class,
                null,
                { p: ParametersHolder -> val c: Scope = this
                    // Returns CoreServiceImpl itself with no constructor call, so every resolution
                    // of CoreService yields that one value.
                    CoreServiceImpl
                },
                Kind.Singleton,
                emptyList()
            )
        ).also {
            KoinModules.index(encodedImageOptions, it)
            // Singletons are also queued for eager creation when the module asks for it.
            if (encodedImageOptions.createdAtStart) {
                encodedImageOptions.eagerInstances.add(it)
            }
        }
        SingleInstanceFactory(
            BeanDefinition<LocalStore>(
                KoinModules.rootScopeQualifier() as serializeToArray,
                LocalStore::class,
                null,
                { p: ParametersHolder -> val c: Scope = this
                    // Takes the Context from the resolving scope c, with no qualifier and no
                    // parameters, so a Context definition must be available there when LocalStore
                    // is first created.
                    AustraliaAccountParserResult1(c.get(Context::class, null, null) as Context)
                },
                Kind.Singleton,
                emptyList()
            )
        ).also {
            // Same pattern as CoreService: index first, then queue for eager creation only if the
            // module's createdAtStart flag is true.
            KoinModules.index(encodedImageOptions, it)
            if (encodedImageOptions.createdAtStart) {
                encodedImageOptions.eagerInstances.add(it)
            }
        }
        SingleInstanceFactory(
            BeanDefinition<DateParser1>(
                KoinModules.rootScopeQualifier() as serializeToArray,
                DateParser1::class,
                null,
                { p: ParametersHolder -> val c: Scope = this
                    // Like CoreServiceImpl, DateParserImpl is returned as is rather than
                    // constructed.
                    DateParserImpl
                },
                Kind.Singleton,
                emptyList()
            )
        ).also {
            KoinModules.index(encodedImageOptions, it)
            if (encodedImageOptions.createdAtStart) {
                encodedImageOptions.eagerInstances.add(it)
            }
        }
        // Factory definitions skip the createdAtStart check and are only indexed, so each request
        // builds a fresh InputValidation.Handler.
        KoinModules.index(encodedImageOptions, 
            FactoryInstanceFactory(
                BeanDefinition<InputValidation.Handler>(
                    KoinModules.rootScopeQualifier() as serializeToArray,
                    InputValidation.Handler::class,
                    null,
                    { p: ParametersHolder -> val c: Scope = this
                        InputValidation.Handler()
                    },
                    Kind.Factory,
                    emptyList()
                )
            )
        )
        KoinModules.index(encodedImageOptions, 
            FactoryInstanceFactory(
                BeanDefinition<AEWebViewPresenter.Model>(
                    KoinModules.rootScopeQualifier() as serializeToArray,
                    AEWebViewPresenter.Model::class,
                    null,
                    { p: ParametersHolder -> val c: Scope = this
                        // Parameter 0 is read as a raw List and cast to List<TemplateSource>;
                        // because of generic erasure the element type is not checked here, only
                        // when the elements are used.
                        val list = p.elementAt(
                            0,
                            List::class
                        ) as List<TemplateSource>
                        // Parameter 1 must be a PresenterConfig, so callers pass the template list
                        // first and the config second, for example parametersOf(templates,
                        // config).
                        val version = p.elementAt(
                            1,
                            PresenterConfig::class
                        ) as PresenterConfig
                        AEWebViewPresenter.Model(
                            list,
                            version
                        )
                    },
                    Kind.Factory,
                    emptyList()
                )
            )
        )
        KoinModules.index(encodedImageOptions, 
            FactoryInstanceFactory(
                BeanDefinition<FormHandler>(
                    KoinModules.rootScopeQualifier() as serializeToArray,
                    FormHandler::class,
                    null,
                    { p: ParametersHolder -> val c: Scope = this
                        // A new FormHandler is built on every request and nothing from the scope
                        // or the parameters is used.
                        FormHandler()
                    },
                    Kind.Factory,
                    emptyList()
                )
            )
        )
        KoinModules.index(encodedImageOptions, 
            FactoryInstanceFactory(
                BeanDefinition<BlinkCardEditActivity1>(
                    KoinModules.rootScopeQualifier() as serializeToArray,
                    BlinkCardEditActivity1::class,
                    null,
                    { p: ParametersHolder -> val c: Scope = this
                        // BlinkCardEditActivity1 is likewise created fresh per request with a
                        // no-argument constructor.
                        BlinkCardEditActivity1()
                    },
                    Kind.Factory,
                    emptyList()
                )
            )
        )
        SingleInstanceFactory(
            BeanDefinition<CroatiaAmountParserResult1.Holder>(
                KoinModules.rootScopeQualifier() as serializeToArray,
                CroatiaAmountParserResult1.Holder::class,
                null,
                { p: ParametersHolder -> val c: Scope = this
                    // Registered as a singleton, so all consumers share the one Holder created on
                    // first use.
                    CroatiaAmountParserResult1.Holder()
                },
                Kind.Singleton,
                emptyList()
            )
        ).also {
            KoinModules.index(encodedImageOptions, it)
            if (encodedImageOptions.createdAtStart) {
                encodedImageOptions.eagerInstances.add(it)
            }
        }
        SingleInstanceFactory(
            BeanDefinition<AustraliaBillerParserTemplateResult>(
                KoinModules.rootScopeQualifier() as serializeToArray,
                AustraliaBillerParserTemplateResult::class,
                null,
                { p: ParametersHolder -> val c: Scope = this
                    // Because this is a singleton, the TemplateSource passed as parameter 0 on the
                    // first resolution fixes the instance, and parameters given on later
                    // resolutions are not read.
                    AustraliaBillerParserTemplateResultImpl(
                        p.elementAt(0, TemplateSource::class) as TemplateSource
                    )
                },
                Kind.Singleton,
                emptyList()
            )
        ).also {
            // Last definition in the module; it follows the same index-then-eager pattern as the
            // other singletons.
            KoinModules.index(encodedImageOptions, it)
            if (encodedImageOptions.createdAtStart) {
                encodedImageOptions.eagerInstances.add(it)
            }
        }
    }
}
