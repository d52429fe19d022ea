package o

/** The key of an o.LoadState; its callers use it only as a type. */
class LoadRequest
