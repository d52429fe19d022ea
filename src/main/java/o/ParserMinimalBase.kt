/*
 * Creates requested instances by calling the factory of a Definition whose class equals the
 * requested one exactly.
 */
package o

class ParserMinimalBase(private vararg val definitions: Definition<*>) : InstanceProvider.Factory {

    override fun <T : Instance> resolve(clazz: Class<T>, parameters: Parameters): T {
        var instance: T? = null
        // The loop does not stop at a match, so the last matching definition wins, and no match or
        // a null result throws.
        definitions.forEach {
            if (it.clazz == clazz) {
                @Suppress("UNCHECKED_CAST")
                instance = it.factory.invoke(parameters) as? T
            }
        }
        return instance ?: throw IllegalArgumentException("No initializer set for given class ${clazz.name}")
    }
}
