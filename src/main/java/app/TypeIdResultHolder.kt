/*
 * Builds one TypeIdResult at construction from the provider's typeId() and exposes it as a Java
 * field.
 */
package app

class TypeIdResultHolder (
    private val serializer: TypeIdProvider
) {

    @JvmField
    val recognizerResult: TypeIdResult = TypeIdResult(serializer.typeId())

}
