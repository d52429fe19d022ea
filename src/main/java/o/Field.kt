package o

/** A field that o.FieldFactory makes for Koin (used only as a type). */
interface Field
