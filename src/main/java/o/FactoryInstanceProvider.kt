/*
 * Answers each get call by handing the context to create.
 */
package o

class FactoryInstanceProvider<T>(options: Definition<T>) : InstanceProvider<T>(options) {
    override fun get(context: CreationContext): T = create(context)
}
