/*
 * Registers the held Context as a root-scope singleton definition of type Context and puts it on
 * the eager list when the module has createdAtStart set. It binds no extra types.
 */
package support

import android.content.Context

internal class ContextSignatureStep(private val context: Context) :
    (DefinitionModule) -> Unit {
    override fun invoke(configurer: DefinitionModule) {
        val provider = ContextResultProvider(context)
        val options = InstanceDefinition<Context>(
            Scopes.rootQualifier, Context::class, null, provider, InstanceKind.Singleton, emptyList()
        )
        val operation = SingleInstanceProvider(options)
        configurer.indexFactory(operation)
        if (configurer.createdAtStart) {
            configurer.eagerFactories += operation
        }
        Pair(configurer, operation)
    }
}
