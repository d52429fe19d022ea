package app

/**
 * Builds a model with the first initializer registered for its class.
 */
class InitializerModelFactory(private vararg val initializers: ModelInitializer<*>) : ModelProvider.Factory {
    override fun <T : ManagedModel> create(type: Class<T>, extras: Extras): T {
        val initializer = initializers.firstOrNull { it.type == type }
            ?: throw IllegalArgumentException("No initializer set for given class ${type.name}")
        @Suppress("UNCHECKED_CAST")
        return (initializer.block(extras) as T)
    }
}
