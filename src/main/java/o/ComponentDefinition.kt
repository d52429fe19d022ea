/*
 * Describes one registered component: its type, optional qualifier, scope, factory lambda and
 * extra bound types, plus a holder for its instance. Equality and hashing rest only on type,
 * qualifier and scope, so the factory, options and bound types don't affect them.
 */
package o

import kotlin.reflect.KClass

internal class ComponentDefinition<T>(
    val scope: Identifier,
    val clazz: KClass<*>,
    var qualifier: Identifier?,
    val definition: (ScopeInstance, DefinitionParameters) -> T,
    private var options: Options,
    var secondaryTypes: List<KClass<*>>
) {
    var instanceHolder: InstanceHolder<T> = InstanceHolder()

    override fun toString(): String {
        val kindString = options.toString()
        val typeString = "'${TypeNames.nameOf(clazz)}'"
        val qualifierString = if (qualifier == null) "" else ",qualifier:$qualifier"
        // Root-scope definitions leave the scope part out of the text.
        val scopeString = if (scope == ScopeCatalog.rootId()) "" else ",scope:$scope"
        val secondaryType =
            if (secondaryTypes.isEmpty()) "" else ",binds:" + secondaryTypes.joinToString(",") {
                TypeNames.nameOf(
                    it
                )
            }
        // For a root-scope type Foo with no qualifier or binds, this yields [<options
        // text>:'Foo'].
        return "[$kindString:$typeString$qualifierString$scopeString$secondaryType]"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        other as ComponentDefinition<*>

        if (clazz != other.clazz) return false
        if (qualifier != other.qualifier) return false
        if (scope != other.scope) return false

        return true
    }

    /**
     * Hashes the same three fields that equals compares, so equal definitions share a hash; a null
     * qualifier adds 0.
     */
    override fun hashCode(): Int {
        var result = qualifier.hashCode()
        result = 31 * result + clazz.hashCode()
        result = 31 * result + scope.hashCode()
        return result
    }

}
