package o

/** A request's named value, as the server client sends it. */
typealias RequestParam = rpc.DataItem
