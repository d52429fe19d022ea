package o

/** The element model that o's group models name ResponseElement: app.ResponseElement. */
typealias ResponseElement = app.ResponseElement
