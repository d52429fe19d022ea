/*
 * A canonical type with type code 9 that matches a cache exactly when its options are enabled.
 */
package o

class BooleanType(builder: Builder) : CanonicalType(builder) {

    private val code = 9

    override fun validate(value: Any?): Boolean {
        return !(value as Boolean)
    }

    override fun typeCode(): Int {
        return code
    }

    override fun matchesCache(cache: CacheSpec): Boolean {
        return cache.options.enabled
    }
}
