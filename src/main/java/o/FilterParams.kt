package o

/** The parameters of an o.ImageFilter (used only as a type). */
interface FilterParams
