package app

/** The maps files' name for a map position. */
typealias GeoPoint = core.MapPosition
