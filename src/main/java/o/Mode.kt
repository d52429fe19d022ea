package o

/** A mode (o.EmptyRunnable holds one); used only as a type. */
class Mode
