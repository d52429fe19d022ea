package o

/** The element service a component's scope holds (o.ServiceClassLookupLambda looks it up; o.EntryPresenter keeps it); used only as a type. */
interface ElementService
