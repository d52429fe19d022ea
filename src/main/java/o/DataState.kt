package o

/** A piece of data together with the input it came from (ResultDataState). */
open class DataState<T>(val input: DataInput, val data: T)
