package o

/** The handler of o.ExceptionBinding's layout; used only as a type. */
open class ExceptionModel
