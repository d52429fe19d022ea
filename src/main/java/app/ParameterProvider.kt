package app

/** Works out the values of named log parameters from a screen's raw values (Koin provides it). */
interface ParameterProvider {
    fun resolver(): Resolver

    fun interface Resolver {
        fun resolve(name: String, values: List<Any?>?): Any?
    }
}

/** The raw values of a log entry and the names of the parameters worked out from them. */
class ParameterSpec(val values: List<Any?>?, val names: List<String>?)

/** The parameters of a log entry: raw values first, then name/value pairs. */
class ParameterList : ArrayList<Any?>() {
    fun addParameter(name: String, value: Any?) {
        add(name to value)
    }
}
