/*
 * Returns a TypedModelFactory when the parameters carry both primary and secondary, otherwise a
 * SimpleModelFactory.
 */
@file:JvmName("ModelFactories")

package o

fun <T : DocumentEntity> create(result: ScopeKey, type: ModelParameters<T>): ModelProvider.DocumentReader {
    return if (type.primary != null && type.secondary != null) {
        TypedModelFactory(result, type)
    } else {
        SimpleModelFactory(result, type)
    }
}
