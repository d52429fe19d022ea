/*
 * Tracks known scope identifiers and a map of live scopes, and seeds both with a root scope when
 * constructed. register only adds identifiers from each declaration set and creates no scopes.
 */
package o

internal class ScopeCatalog(val container: Container) {

    val identifiers = hashSetOf<Identifier>()
    val scopes = Registry.newScopeMap()
    val rootScope = ScopeInstance(ROOT, "_root_", true, container)

    init {
        identifiers.add(rootScope.identifier)
        scopes[rootScope.name] = rootScope
    }
    fun register(definitions: Set<ScopeDeclarations>) {
        for (definition in definitions) {
            identifiers.addAll(definition.identifiers)
        }
    }

    companion object {
        // Identifier shared by the root scope
        private val ROOT = RootIdentifier("_root_")
        fun rootId(): RootIdentifier = ROOT
    }
}
