/*
 * Registers a root-scope singleton definition whose value comes from ApplicationResultProvider and
 * puts it on the eager list when the module creates at start. It then binds the same provider
 * under Context and Application as extra types.
 */
package support

import android.app.Application
import android.content.Context
import kotlin.reflect.KClass

internal class ApplicationSignatureStep(private val context: Context) :
    (DefinitionModule) -> Unit {
    override fun invoke(configurer: DefinitionModule) {
        val provider = ApplicationResultProvider(context)
        val options = InstanceDefinition<Application>(
            Scopes.rootQualifier, Application::class, null, provider, InstanceKind.Singleton, emptyList()
        )
        val operation = SingleInstanceProvider(options)
        configurer.indexFactory(operation)
        // Only modules flagged createdAtStart get the factory on their eager list.
        if (configurer.createdAtStart) {
            configurer.eagerFactories += operation
        }
        Pair(configurer, operation).also {
            // Also register the instance under Context and Application
            val types = arrayOf<KClass<*>>(Context::class, Application::class)
            val definition = it.second.definition
            // Appends to any existing extra types rather than replacing them.
            definition.extraTypes = definition.extraTypes + types
            for (type in types) {
                val key = definitionKey(
                    type,
                    it.second.definition.qualifier,
                    it.second.definition.scopeQualifier
                )
                // Adds one mapping per type, keyed by type, qualifier and scope qualifier, and
                // each points at the same provider.
                it.first.addMapping(key, it.second, true)
            }
        }
    }
}
