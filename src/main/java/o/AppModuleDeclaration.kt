/*
 * Fills a Koin Module with ten singleton bindings when invoked, each held in a
 * SingleInstanceFactory so one instance is kept per loaded container. Every block builds its
 * factory and hands it, together with the module, to KoinModules.index. When the module's
 * createdAtStart flag is set, every block also queues its factory in eagerInstances, so Koin
 * builds that instance at startup instead of on first request. The instances come from separate
 * definition objects that Koin calls later with the resolving Scope.
 */
package o

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration

internal object AppModuleDeclaration : Function1<Module, Unit> {
    /**
     * This method calls none of the definition objects itself; it only stores them in
     * BeanDefinitions, so moving a block changes registration order but not when anything is
     * constructed.
     */
    override fun invoke(p1: Module) {
        // Every binding passes null and an empty list and uses Kind.Singleton. Only the
        // class and the definition object differ.
        val templateResultFactory = SingleInstanceFactory(
            BeanDefinition(
                KoinModules.rootScopeQualifier(),
                BosniaAndHerzegovinaAccountParserTemplateResult::class,
                null,
                BosniaAndHerzegovinaAccountParserTemplateResultDefinition,
                Kind.Singleton,
                emptyList()
            )
        )
        // The factory is always written into the module. The extra add to p1.write happens only
        // while p1.createdAtStart is true.
        KoinModules.index(p1, templateResultFactory)
        if (p1.createdAtStart) {
            p1.eagerInstances.add(templateResultFactory)
        }
        Pair(p1, templateResultFactory)

        // This binding has its own factory, but its definition fetches the
        // BosniaAndHerzegovinaAccountParserTemplateResult singleton. Requests for either type
        // therefore get the same object, which must implement both types.
        val secondaryTemplateResultFactory = SingleInstanceFactory(
            BeanDefinition(
                KoinModules.rootScopeQualifier(),
                SecondaryTemplateResult::class,
                null,
                SecondaryTemplateResultDefinition,
                Kind.Singleton,
                emptyList()
            )
        )
        KoinModules.index(p1, secondaryTemplateResultFactory)
        if (p1.createdAtStart) {
            p1.eagerInstances.add(secondaryTemplateResultFactory)
        }
        Pair(p1, secondaryTemplateResultFactory)

        // This parser and BosniaAndHerzegovinaAccountParser1 are keyed by different classes, so
        // each holds its own singleton.
        val accountParserFactory = SingleInstanceFactory(
            BeanDefinition(
                KoinModules.rootScopeQualifier(),
                BosniaAndHerzegovinaAccountParser::class,
                null,
                BosniaAndHerzegovinaAccountParserDefinition,
                Kind.Singleton,
                emptyList()
            )
        )
        KoinModules.index(p1, accountParserFactory)
        if (p1.createdAtStart) {
            p1.eagerInstances.add(accountParserFactory)
        }
        Pair(p1, accountParserFactory)

        // The definition casts the Android context to InstallerPackageNameProvider. Resolution
        // fails on first request if the context Koin was started with does not implement it.
        val applicationServiceFactory = SingleInstanceFactory(
            BeanDefinition(
                KoinModules.rootScopeQualifier(),
                ApplicationService::class,
                null,
                ApplicationServiceDefinition,
                Kind.Singleton,
                emptyList()
            )
        )
        KoinModules.index(p1, applicationServiceFactory)
        if (p1.createdAtStart) {
            p1.eagerInstances.add(applicationServiceFactory)
        }
        Pair(p1, applicationServiceFactory)

        val austriaReferenceParserFactory = SingleInstanceFactory(
            BeanDefinition(
                KoinModules.rootScopeQualifier(),
                AustriaReferenceParser1::class,
                null,
                AustriaReferenceParser1Definition,
                Kind.Singleton,
                emptyList()
            )
        )
        KoinModules.index(p1, austriaReferenceParserFactory)
        if (p1.createdAtStart) {
            p1.eagerInstances.add(austriaReferenceParserFactory)
        }
        Pair(p1, austriaReferenceParserFactory)

        // This factory binds CrashLogger; its definition takes nothing from the scope.
        val accountParserResultFactory = SingleInstanceFactory(
            BeanDefinition(
                KoinModules.rootScopeQualifier(),
                CrashLogger::class,
                null,
                CrashLoggerDefinition,
                Kind.Singleton,
                emptyList()
            )
        )
        KoinModules.index(p1, accountParserResultFactory)
        if (p1.createdAtStart) {
            p1.eagerInstances.add(accountParserResultFactory)
        }
        Pair(p1, accountParserResultFactory)

        // The definition needs the Android context to also be an ApplicationHost, or the first
        // lookup throws.
        val resourceServiceFactory = SingleInstanceFactory(
            BeanDefinition(
                KoinModules.rootScopeQualifier(),
                ResourceService::class,
                null,
                ResourceServiceDefinition,
                Kind.Singleton,
                emptyList()
            )
        )
        KoinModules.index(p1, resourceServiceFactory)
        if (p1.createdAtStart) {
            p1.eagerInstances.add(resourceServiceFactory)
        }
        Pair(p1, resourceServiceFactory)

        // The primary type of this definition is resolved at runtime from encoded arguments
        val complexToFloat = TypedValue.complexToFloat(0)
        // The key class is whatever ClassResolver.resolve returns, cast to Class and turned into a
        // KClass. If that result is not a Class, the cast throws while the module is being filled,
        // and the two blocks after this one are never registered.
        val componentFactory = SingleInstanceFactory(
            BeanDefinition(
                KoinModules.rootScopeQualifier(),
                (ClassResolver.resolve(
                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 2784,
                    (62388 - KeyEvent.keyCodeFromString("")).toChar(),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 19
                ) as Class<*>).kotlin,
                null,
                ComponentProviderDefinition,
                Kind.Singleton,
                emptyList()
            )
        )
        KoinModules.index(p1, componentFactory)
        if (p1.createdAtStart) {
            p1.eagerInstances.add(componentFactory)
        }
        Pair(p1, componentFactory)

        // ContextService depends only on the Android context registered with Koin.
        val contextServiceFactory = SingleInstanceFactory(
            BeanDefinition(
                KoinModules.rootScopeQualifier(),
                ContextService::class,
                null,
                ContextServiceDefinition,
                Kind.Singleton,
                emptyList()
            )
        )
        KoinModules.index(p1, contextServiceFactory)
        if (p1.createdAtStart) {
            p1.eagerInstances.add(contextServiceFactory)
        }
        Pair(p1, contextServiceFactory)

        // The definition builds its instance with no arguments, ignoring the scope and parameters.
        val accountParser1Factory = SingleInstanceFactory(
            BeanDefinition(
                KoinModules.rootScopeQualifier(),
                BosniaAndHerzegovinaAccountParser1::class,
                null,
                BosniaAndHerzegovinaAccountParser1Definition,
                Kind.Singleton,
                emptyList()
            )
        )
        KoinModules.index(p1, accountParser1Factory)
        if (p1.createdAtStart) {
            p1.eagerInstances.add(accountParser1Factory)
        }
        Pair(p1, accountParser1Factory)
    }
}
