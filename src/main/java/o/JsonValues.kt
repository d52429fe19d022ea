package o

// The JSON values that o.JsonValueConverter builds, and the entity it converts from.

/** A JSON value. The nulls record where they came from: a missing entity or a null object. */
abstract class JsonValue {
    private class Marker(private val name: String) : JsonValue() {
        override fun toString() = name
    }

    companion object {
        @JvmField
        val NULL_FROM_ENTITY: JsonValue = Marker("null (entity)")

        @JvmField
        val NULL_FROM_OBJECT: JsonValue = Marker("null (object)")

        @JvmField
        val UNDEFINED: JsonValue = Marker("undefined")
    }
}

class JsonString(@JvmField val value: String?) : JsonValue()

class JsonNumber(@JvmField val value: Double?) : JsonValue()

class JsonBoolean(@JvmField val value: Boolean?) : JsonValue()

/** A named node and its child values, in order. */
class JsonNode(@JvmField val name: String?, @JvmField val values: List<JsonValue>) : JsonValue()

class JsonObject : JsonValue() {
    @JvmField
    val members = LinkedHashMap<String, JsonValue>()

    fun put(key: String, value: JsonValue) {
        members[key] = value
    }
}

class JsonArray : JsonValue() {
    @JvmField
    val items = ArrayList<JsonValue>()

    fun count(): Int = items.size

    /** Inserts [value] at [index] (the count appends it). */
    fun append(index: Int, value: JsonValue) = items.add(index, value)
}

/**
 * An entity to convert: its one-based [kind] (2 a string, 3 a number, 4 a boolean, 5 a node with [name] and
 * [children]) and the value it holds, if any.
 */
interface JsonEntity {
    fun kind(): Int

    fun name(): String?

    fun children(): List<JsonEntity>

    fun hasString(): Boolean

    fun stringValue(): String?

    fun hasNumber(): Boolean

    fun numberValue(): Double?

    fun hasBoolean(): Boolean

    fun booleanValue(): Boolean?
}
