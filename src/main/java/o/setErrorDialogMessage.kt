package o

/** The base of the singleton o.forEach; it declares nothing, so o.forEach uses it only as a type. */
open class setErrorDialogMessage
