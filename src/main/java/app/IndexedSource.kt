package app

interface IndexedSource<T> {
    fun size(): Int

    fun get(index: Int): T
}
