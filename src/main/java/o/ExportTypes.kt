package o

/** What o.Exportable is besides its writeTo: a serializer (used only as a type). */
interface Serializer

/** What o.Exportable is besides its writeTo: a type handler (used only as a type). */
interface TypeHandler

/** The context o.Exportable.writeTo writes in (used only as a type). */
class SerializationContext
