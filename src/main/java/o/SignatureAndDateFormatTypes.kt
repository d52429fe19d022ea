package o

/** What o.EncodedSignatureImageResult encodes its signature image from (used only as a type). */
interface SignatureSource

/** Gathers the metadata that goes with an encoded signature image; nothing in the tree names a field of it. */
object SignatureExtractor {
    fun collectMetadata(): Map<String, String> = emptyMap()
}

/** The date formats o.RegistrationInitializer's Koin factory hands out (used only as a type). */
interface DateFormatProvider

/** The set of date formats a [DateFormatProvider] is made from (resolved from Koin; used only as a type). */
interface DateFormatSet

/** A [DateFormatProvider] over the formats resolved from the scope (o.ExceptionBuilderFactory makes one per lookup). */
class DateFormatProviderImpl(val formats: DateFormatSet) : DateFormatProvider

/** The counter settings o.LocationConfig's builder carries (used only as a type). */
class CounterSettings

/** The text settings o.LocationConfig's builder carries (used only as a type). */
class TextSettings

/** The z-order settings o.LocationConfig's builder carries (used only as a type). */
class ZSettings

/** A test of a set of flags (o.FlagFilter). */
fun interface FlagPredicate {
    fun test(flags: Int): Boolean
}

/** The flags of a set that count: all of its bits (o.FlagFilter accepts a set with any bit on). */
object FlagBits {
    @JvmStatic
    fun resolve(flags: Int): Int = flags
}
