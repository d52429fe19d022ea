package o

/** A stored biller entry (o.BillerResultRepository's items); used only as a type. */
interface AustraliaBillerParserResult
