/*
 * A writable Extras seeded with a copy of another Extras' entries; set overwrites by key.
 */
package app

class MutableExtras(initialValues: Extras = Extras.Empty) : Extras() {

    init {
        store.putAll(initialValues.store)
    }

    fun <T> set(key: Extras.Key<T>, value: T) {
        store[key] = value
    }

    override fun <T> get(key: Extras.Key<T>): T? = store[key] as T?
}
