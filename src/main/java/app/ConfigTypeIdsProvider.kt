/*
 * Adapts a BaseConfiguration to TypeIdsProvider by passing loadTypeIds straight through to its
 * getTypeIds.
 */
package app

class ConfigTypeIdsProvider(private val source: BaseConfiguration) : TypeIdsProvider {

    override fun loadTypeIds(valid: Boolean): List<Int> = source.getTypeIds(valid)
}
