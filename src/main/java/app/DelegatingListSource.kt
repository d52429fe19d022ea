/*
 * Serves items from an assignable delegate source, falling back to its own items.
 */
package app

class DelegatingListSource(
        definition: DelegatingSourceDefinition
) : ListSource<DelegatingSourceDefinition>(definition) {
    var delegate: ListSource<*>? = null

    override fun items() = delegate?.items()
            ?: super.items()
}
