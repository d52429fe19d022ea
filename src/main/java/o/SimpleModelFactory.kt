/*
 * Reader that gets its model from the ScopeKey, resolving with the parameters' kind, name and
 * factory.
 */
package o

class SimpleModelFactory<T : DocumentEntity>(private val resolver: ScopeKey, private val type: ModelParameters<T>) : ModelProvider.DocumentReader {
    override fun <R : DocumentEntity> read(c: Class<R>): R {
        return resolver.resolve(type.kind, type.name, type.factory) as R
    }
}
