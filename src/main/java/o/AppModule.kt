/*
 * Builds one Koin module that binds eight service interfaces in the root scope, each to a
 * singleton made by its own factory object. The init block runs invoke against a fresh module and
 * stores the result, so the module exists once AppModule is first touched. invoke registers each
 * definition the same way: it wraps a BeanDefinition in a SingleInstanceFactory, passes it to
 * KoinModules.index with the module, and queues it for eager creation when the module asks for
 * that. getRegistry hands out the stored module.
 */
package o

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

object AppModule : (Module) -> Unit {

    /**
     * Built once in init and shared by every getRegistry call; it is never rebuilt.
     */
    private val result: Module

    init {
        // Created with createdAtStart false, so the eager-instance branches in invoke are never
        // taken for this module, and each singleton is made on its first lookup.
        var registry = Module(false)
        // invoke only touches its argument and never reads the result field, so it can run before
        // result is assigned.
        this.invoke(registry)

        result = registry
    }

    // Registers each definition as a singleton; modules created at start also keep the factory for eager creation.
    override fun invoke(result: Module) {
        with(result) {
            // The arguments, in order, are scope qualifier, bound type, no name qualifier,
            // factory, singleton kind and no secondary types. Lookup therefore works only by
            // CroatiaReferenceParserResult itself. The other seven blocks follow the same layout.
            val croatiaFactory = SingleInstanceFactory(
                BeanDefinition(
                    KoinModules.rootScopeQualifier(),
                    CroatiaReferenceParserResult::class,
                    null,
                    CroatiaReferenceParserFactory,
                    Kind.Singleton,
                    emptyList()
                )
            )
            KoinModules.index(this, croatiaFactory)
            // True only when the module passed in was created with createdAtStart; Koin then
            // builds this singleton at startup rather than on first request.
            if (createdAtStart) {
                eagerInstances.add(croatiaFactory)
            }
            Pair(this, croatiaFactory)

            val austriaFactory = SingleInstanceFactory(
                BeanDefinition(
                    KoinModules.rootScopeQualifier(),
                    AustriaReferenceParserApi::class,
                    null,
                    ReferenceParserResultFactory,
                    Kind.Singleton,
                    emptyList()
                )
            )
            KoinModules.index(this, austriaFactory)
            if (createdAtStart) {
                eagerInstances.add(austriaFactory)
            }
            Pair(this, austriaFactory)

            val templateFactory = SingleInstanceFactory(
                BeanDefinition(
                    KoinModules.rootScopeQualifier(),
                    AustriaReferenceParserTemplateResult::class,
                    null,
                    ResourcesTemplateFactory,
                    Kind.Singleton,
                    emptyList()
                )
            )
            KoinModules.index(this, templateFactory)
            if (createdAtStart) {
                eagerInstances.add(templateFactory)
            }
            Pair(this, templateFactory)

            val fieldFactory = SingleInstanceFactory(
                BeanDefinition(
                    KoinModules.rootScopeQualifier(),
                    Field::class,
                    null,
                    FieldFactory,
                    Kind.Singleton,
                    emptyList()
                )
            )
            KoinModules.index(this, fieldFactory)
            if (createdAtStart) {
                eagerInstances.add(fieldFactory)
            }
            Pair(this, fieldFactory)

            // ApplicationApi resolves through SessionDataFactory to the application object itself,
            // not to a new instance.
            val sessionFactory = SingleInstanceFactory(
                BeanDefinition(
                    KoinModules.rootScopeQualifier(),
                    ApplicationApi::class,
                    null,
                    SessionDataFactory,
                    Kind.Singleton,
                    emptyList()
                )
            )
            KoinModules.index(this, sessionFactory)
            if (createdAtStart) {
                eagerInstances.add(sessionFactory)
            }
            Pair(this, sessionFactory)

            val accountTemplateFactory = SingleInstanceFactory(
                BeanDefinition(
                    KoinModules.rootScopeQualifier(),
                    BosniaAndHerzegovinaAccountParserTemplateResult::class,
                    null,
                    AccountParserTemplateFactory,
                    Kind.Singleton,
                    emptyList()
                )
            )
            KoinModules.index(this, accountTemplateFactory)
            if (createdAtStart) {
                eagerInstances.add(accountTemplateFactory)
            }
            Pair(this, accountTemplateFactory)

            val unityFactory = SingleInstanceFactory(
                BeanDefinition(
                    KoinModules.rootScopeQualifier(),
                    UnityApi::class,
                    null,
                    UnityFactory,
                    Kind.Singleton,
                    emptyList()
                )
            )
            KoinModules.index(this, unityFactory)
            if (createdAtStart) {
                eagerInstances.add(unityFactory)
            }
            Pair(this, unityFactory)

            val bosniaFactory = SingleInstanceFactory(
                BeanDefinition(
                    KoinModules.rootScopeQualifier(),
                    BosniaAndHerzegovinaAccountParserApi::class,
                    null,
                    BosniaReferenceParserFactory,
                    Kind.Singleton,
                    emptyList()
                )
            )
            KoinModules.index(this, bosniaFactory)
            if (createdAtStart) {
                eagerInstances.add(bosniaFactory)
            }
            Pair(this, bosniaFactory)
        }
    }

    /**
     * Exposes the method as static to Java callers. Each call returns the same Module instance.
     */
    @JvmStatic
    fun getRegistry(): Module = result
}
