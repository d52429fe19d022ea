/*
 * Collects model classes with their builder lambdas in registration order and packs them into an
 * InitializerModelFactory; registering the same type again adds another entry.
 */
package app

import kotlin.reflect.KClass

class InitializerFactoryBuilder {
    private val initializers: MutableList<ModelInitializer<*>> = mutableListOf()

    fun <T : ManagedModel> register(type: KClass<T>, block: (Extras) -> T) {
        initializers.add(ModelInitializer(type.java, block))
    }

    fun build(): ModelProvider.Factory = InitializerModelFactory(*initializers.toTypedArray())
}
