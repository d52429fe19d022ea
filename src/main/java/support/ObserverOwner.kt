package support

/** The handle of an observer that an ObserverOwner holds. */
interface ObserverHandle

/** Holds an observer handle. */
interface ObserverOwner {
    fun getObserver(): ObserverHandle
}

/** A registry of holders. */
interface Registry

/** The registry a HolderFactory makes. */
class DefaultRegistry : Registry {
    companion object {
        @JvmStatic
        fun create(): DefaultRegistry = DefaultRegistry()
    }
}

/** Gives the registry of its holders (ObserverHolder.Provider). */
interface HolderFactory<T> {
    fun getRegistry(): Registry
}
