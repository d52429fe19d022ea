/*
 * Stores a module's instance providers under string keys, along with its included modules, scope
 * qualifiers and eager single-instance providers. registerFactory builds the key from the
 * definition's primary type, qualifier and scope qualifier, then calls saveMapping without
 * forcing. Two modules are equal only when their generated ids match.
 */
package o

internal class DefinitionModule @JvmOverloads constructor(val _createdAtStart: Boolean = false) {

    val includedModules = mutableListOf<DefinitionModule>()
    val scopes = hashSetOf<ScopeQualifier>()
    val mappings = hashMapOf<String, InstanceProvider<*>>()
    var eagerInstances = hashSetOf<SingleInstanceProvider<*>>()

    private var id: String = PlatformTools.generateId()

    fun registerFactory(options: InstanceProvider<*>) {
        this.saveMapping(indexKey(options.definition.primaryType, options.definition.qualifier, options.definition.scopeQualifier), options, false)
    }

    fun saveMapping(serviceErrorText: String, options: InstanceProvider<*>, forced: Boolean) {
        // Without forcing, an existing key is passed to overrideError; if that call returns, the
        // new provider still replaces the old one.
        if (!forced && mappings.containsKey(serviceErrorText)) {
            overrideError(options, serviceErrorText)
        }

        mappings[serviceErrorText] = options
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DefinitionModule

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
