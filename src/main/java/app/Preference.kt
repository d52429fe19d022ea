package app

/**
 * value may be null. The Boolean constructor always stores 0.
 */
data class Preference(val key: String, val value: Long?) {

    // The boolean is not stored; the value always starts at 0.
    constructor(key: String, value: Boolean): this(key, 0L)

}
