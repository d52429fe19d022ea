package o

// A type that o.PlatformEventTable and o.TrimEvents name only as a return type: empty.
class ClassInfo
