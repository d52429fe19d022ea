package o

/** The item that o.withContentType holds a list of and a current one (used only as a type). */
class useStaticType
