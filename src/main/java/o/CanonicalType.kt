package o

/** A value type (o.BooleanType): its code, the values it accepts and whether a cache's options let it serve there. */
abstract class CanonicalType(val builder: Builder) {
    /** What a type is made from (used only as a type). */
    class Builder

    abstract fun validate(value: Any?): Boolean

    abstract fun typeCode(): Int

    abstract fun matchesCache(cache: CacheSpec): Boolean
}

/** A cache as o.CanonicalType's types see it: its options. */
class CacheSpec(val options: Options) {
    class Options(val enabled: Boolean)
}
