package o

// The base and types of o.LicenseFileCollector (its list is java.util.ArrayList, imported under the name
// AnalyticsEventLogger: o.AnalyticsEventLogger is the AE screens' analytics log).

/** What a collector collects from (used only as a type). */
interface LicenseSource

/** One collected item (used only as a type). */
interface SourceItem

/** A group of items that a collector adds after its own. */
class SourceGroup(val lifecycleOwner: List<SourceItem>? = null)

/** Collects the items of [source]; the base collects none of its own. */
open class SourceCollector<T>(val source: T) {
    open fun write(): List<SourceItem> = emptyList()
}
