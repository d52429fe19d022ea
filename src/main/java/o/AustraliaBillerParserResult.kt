package o

/**
 * A stored entry (o.BillerResultRepository's items); o.getDateFormats reads its kind, 1 being an ATM, under the name
 * its first-commit caller uses.
 */
interface AustraliaBillerParserResult {
    val MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver: Int
}
