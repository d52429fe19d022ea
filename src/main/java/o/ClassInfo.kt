package o

import org.joda.time.DateTimeZone

// A type that o.PlatformEventTable and o.TrimEvents name only as a return type; the o date types
// (o.countryNameNativeGet) take it as their time zone.
class ClassInfo(@JvmField val zone: DateTimeZone = DateTimeZone.getDefault())
