package app

/** A list of items made from its [definition]; app.DelegatingListSource hands over to another source when it has one. */
open class ListSource<D>(@JvmField val definition: D) {
    open fun items(): List<Any?>? = null
}

/** What a delegating list source is made from (a type: app.DelegatingListSource reads nothing of it). */
open class DelegatingSourceDefinition
