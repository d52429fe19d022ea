package o

/** A mode (o.EmptyRunnable holds one; o.ContentViewState's Read and Other are modes); used only as a type. */
open class Mode
