/*
 * Adds four root-scope definitions to a Koin module, each built by the factory object named in its
 * BeanDefinition. DateFormatProvider is registered as a factory, while EventJson, PreLoginSource
 * (imported as ImageSource) and ReportFileService are registered as singletons. Each definition is
 * wrapped in an instance factory and indexed into the module, and the singletons are also queued
 * for eager creation when the module is createdAtStart.
 */
package o

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import o.PreLoginSource as ImageSource

/**
 * Registers this module's components in a [Module].
 */
internal object RegistrationInitializer : (Module) -> Unit {
    override fun invoke(module: Module) {
        val dateFormatDefinition = BeanDefinition(
            KoinModules.rootScopeQualifier(),
            DateFormatProvider::class,
            null,
            ExceptionBuilderFactory,
            Kind.Factory,
            emptyList()
        )
        // Kind Factory with a new-instance factory: each lookup builds a fresh DateFormatProvider,
        // so it never goes into eagerInstances.
        val dateFormatFactory = FactoryInstanceFactory(dateFormatDefinition)
        // Indexing files the factory in the module under its type and the root scope qualifier.
        KoinModules.index(module, dateFormatFactory)
        // registration handle, not kept
        Pair(module, dateFormatFactory)

        val eventJsonDefinition = BeanDefinition(
            KoinModules.rootScopeQualifier(),
            EventJson::class,
            null,
            SessionPairFactory,
            Kind.Singleton,
            emptyList()
        )
        val eventJsonFactory = SingleInstanceFactory(eventJsonDefinition)
        KoinModules.index(module, eventJsonFactory)
        // Eager creation is opt-in per module: with createdAtStart off, this singleton is built on
        // its first lookup instead.
        if (module.createdAtStart) {
            module.eagerInstances.add(eventJsonFactory)
        }
        Pair(module, eventJsonFactory)

        // RequestHandlerFactory casts the application context to PreLoginHost, and
        // BinaryImageFactory casts it to BaseApplication, so these two singletons fail when first
        // built if those casts do not hold.
        val imageSourceDefinition = BeanDefinition(
            KoinModules.rootScopeQualifier(),
            ImageSource::class,
            null,
            RequestHandlerFactory,
            Kind.Singleton,
            emptyList()
        )
        val imageSourceFactory = SingleInstanceFactory(imageSourceDefinition)
        KoinModules.index(module, imageSourceFactory)
        if (module.createdAtStart) {
            module.eagerInstances.add(imageSourceFactory)
        }
        Pair(module, imageSourceFactory)

        val reportFileDefinition = BeanDefinition(
            KoinModules.rootScopeQualifier(),
            ReportFileService::class,
            null,
            BinaryImageFactory,
            Kind.Singleton,
            emptyList()
        )
        val reportFileFactory = SingleInstanceFactory(reportFileDefinition)
        KoinModules.index(module, reportFileFactory)
        if (module.createdAtStart) {
            module.eagerInstances.add(reportFileFactory)
        }
        Pair(module, reportFileFactory)
    }
}
