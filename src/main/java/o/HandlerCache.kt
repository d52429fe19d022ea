/*
 * Keyed cache entries; releaseAll releases every entry before clearing the map.
 */
package o

open class HandlerCache {
    internal val entries: MutableMap<String, CacheEntry> = mutableMapOf()

    fun releaseAll() {
        entries.values.forEach {
            it.release()
        }
        entries.clear()
    }
}
