package app

/** A value type with its value class as [T] (TypeProvider's type); used only as a type. */
interface SimpleType<T>
