package o

/** A screen's listener among its parents (app.ListenerLookup). */
typealias ParentListeners = app.ListenerLookup
