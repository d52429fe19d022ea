package app

// Types that small first-commit files of app (NullPojoNode, UnsupportedName, ReaderHolder, MethodInvoker,
// StubComponentFactory) name and that exist nowhere else in the tree; nothing in the first commit creates or
// calls them, so most are types only.

/** Resolves a name from a pair of strings; [NullPojoNode] is the one that resolves none. */
fun interface StringResolver {
    fun resolve(first: String?, second: String?): String?
}

/** A name that a reference stands for; [UnsupportedName] is the kind on which no member may be used. */
abstract class ReferenceName

/** What a [ReaderHolder] carries, and the holder's base (types only). */
interface DataReader

open class BaseHolder

/** The target and argument that a [MethodInvoker] hands to its hidden static `read` (types only). */
interface InvocationTarget

interface InvocationArgument

/** What a component is made with, the component, and the factory that makes one ([StubComponentFactory]). */
interface ComponentDependencies

interface Component

abstract class ComponentFactory(@JvmField protected val dependencies: ComponentDependencies) {
    abstract fun createComponent(): Component
}

/** The one component that [StubComponentFactory] hands out. */
object StubComponent : Component
