package o

/** Contents that o.DeserializersHolder holds; used only as a type. */
class Contents
