package o

/** A writer (o.DefaultSerializerProviderImpl holds one); used only as a type. */
interface OutputWriter
