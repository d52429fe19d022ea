package app

// Types that small first-commit files of app name and that exist nowhere else in the tree
// (EnterTransitionRunnable, DelegatingCreator, FieldAccessHandler, ComponentHost,
// BoundValueBinding, DelegatingWriterHolder). Those files use most of them only as types, and nothing in the
// first commit creates them.

/** What a finished enter transition hands its host's callback ([EnterTransitionRunnable]). */
class TransitionResult

/** The host of an enter transition: its [callback] hears the result that [EnterTransitionRunnable] posts. */
class EnterTransitionHost(@JvmField val callback: Callback) {
    fun interface Callback {
        fun onResult(result: TransitionResult)
    }
}

/** What a [DelegatingCreator] makes of a constructor, and that constructor (types only). */
interface ParamName

interface NonPojoConstructor

/** The visibility rules a [DelegatingCreator] passes on (a type only; o.VisibilityChecker is another class). */
interface VisibilityChecker

/** The field, its owner and value that a [FieldAccessHandler] is asked about (types only). */
interface TypedField<T>

interface FieldOwner

interface TypedValue<T>

/** What a [ComponentHost] hands its components (types only). */
interface BeanBuilder

interface InstanceCreator

interface ValueSerializer

interface NodeStringifier

/** A value bound to a source, as [BoundValueBinding] binds a [BoundValue]. */
open class Binding<T>(@JvmField val source: BindingSource, @JvmField val value: T)

interface BindingSource

class BoundValue

/** A target a writer holder writes to; it is told when the writers refresh. */
interface OutputTarget {
    fun refresh()
}

/** Holds the target it writes to ([DelegatingWriterHolder]). */
abstract class WriterHolder(@JvmField val target: OutputTarget) {
    abstract fun refresh()
}

/** Registers a holder's target with the [RefreshCoordinator]. */
object WriterSetup {
    @JvmStatic
    fun register(target: OutputTarget) {
        RefreshCoordinator.getInstance().targets += target
    }
}

/** Keeps the registered targets; [refreshAll] tells each of them, in the order they were registered. */
class RefreshCoordinator private constructor() {
    internal val targets = mutableListOf<OutputTarget>()

    fun refreshAll() {
        targets.toList().forEach { it.refresh() }
    }

    companion object {
        private val instance = RefreshCoordinator()

        @JvmStatic
        fun getInstance(): RefreshCoordinator = instance
    }
}
