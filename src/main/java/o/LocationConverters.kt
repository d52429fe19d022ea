/*
 * Exposes one shared LocationConverter. Its methods pass the source's template and an index to
 * LocationValues and wrap the result in a new LocationHolder.
 */
package o

class LocationConverters {
    companion object {
        @JvmStatic
        fun locator(): LocationConverter {
            return locatorInstance
        }

        @JvmStatic
        fun defaultLocator(): LocationConverter {
            // Returns the same instance as locator().
            return locator()
        }

        private val locatorInstance: LocationConverter = object : LocationConverter {
            override fun fromInt(source: IntLocationSource, index: Int): LocationHolder? {
                val template = source.source
                val location = LocationValues.fromInt(template, index)
                // This never returns null, despite the nullable return type.
                return LocationHolder(location)
            }

            override fun fromFloat(source: FloatLocationSource, index: Float): LocationHolder? {
                val template = source.source
                val location = LocationValues.fromFloat(template, index)
                return LocationHolder(location)
            }
        }
    }
}
