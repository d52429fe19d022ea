package o

// The cursor of o.PlatformEventTable.decodeChars: the index it walks.
class DecodeCursor {
    var index = 0
}
