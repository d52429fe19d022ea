package o

/** A visibility source (o.DocumentLocation holds one); its callers use it only as a type. */
interface Visibility
