package o

/** The template of o.DetailBindingBase's layout; used only as a type. */
open class DetailTemplate
