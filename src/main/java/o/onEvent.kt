package o

/** An event that o.NativeSessionFileProvider's holder hands to its observers. */
class onEvent<T>
