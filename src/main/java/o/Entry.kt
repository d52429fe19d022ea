/*
 * Holds a string key and value that are set once in init and are only readable afterwards.
 */
package o

class Entry(key: String, value: String) {
    private val key: String
    private val value: String
    fun key(): String {
        return key
    }

    fun value(): String {
        return value
    }

    init {
        this.key = key
        this.value = value
    }
}
