package o

/** The view model that o.EventsBinding's layout binds; used only as a type. */
open class EventsViewModel
