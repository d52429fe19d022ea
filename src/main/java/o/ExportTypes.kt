package o

/** What o.Exportable is besides its writeTo: a serializer. */
interface Serializer {
    companion object {
        /** o.SerializerRunnable's step: a hidden call; it decodes nothing and throws. */
        @JvmStatic
        fun dispatch(serializer: Serializer, arg: Any?): Any? =
            throw IllegalStateException("The hidden call of o.Serializer is not in this build")
    }
}

/** What o.Exportable is besides its writeTo: a type handler (used only as a type). */
interface TypeHandler

/** The context o.Exportable.writeTo writes in (used only as a type). */
class SerializationContext
