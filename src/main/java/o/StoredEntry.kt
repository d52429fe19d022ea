package o

/** A stored key and its value (o.AccountPreferences, the widget's accounts): rpc.DataItem. */
typealias StoredEntry = rpc.DataItem
