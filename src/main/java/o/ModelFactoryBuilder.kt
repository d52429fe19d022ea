/*
 * Packs the separate arguments into a ModelParameters, with its third and sixth arguments null,
 * and passes it to the two-argument create.
 */
@file:JvmName("ModelFactoryBuilder")

package o

import kotlin.reflect.KClass

fun <T : DocumentEntity> create(source: TokenLineSource, kClass: KClass<T>, serializer: ArraySerializer?, function: (() -> DocumentImageResult)?, result: ScopeKey): ModelProvider.DocumentReader {
    return create(result, ModelParameters(kClass, serializer, null, function, source, null))
}
