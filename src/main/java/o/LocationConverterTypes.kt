package o

// The types of o.LocationConverters' shared converter.

/** Turns a source and an index into the location held there, wrapped in a [LocationHolder]. */
interface LocationConverter {
    fun fromInt(source: IntLocationSource, index: Int): LocationHolder?

    fun fromFloat(source: FloatLocationSource, index: Float): LocationHolder?
}

/** A list of locations read by an integer index. */
class IntLocationSource(@JvmField val source: List<*>)

/** A list of locations read by a float index (its whole part). */
class FloatLocationSource(@JvmField val source: List<*>)

/** The location at an index of a list, or null past its end. */
object LocationValues {
    @JvmStatic
    fun fromInt(template: List<*>, index: Int): Any? = template.getOrNull(index)

    @JvmStatic
    fun fromFloat(template: List<*>, index: Float): Any? = template.getOrNull(index.toInt())
}

/** A looked-up location, null when there was none. */
class LocationHolder(@JvmField val location: Any?)
