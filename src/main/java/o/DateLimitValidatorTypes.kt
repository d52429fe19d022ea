package o

import org.joda.time.Chronology
import org.joda.time.DateTimeField
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDate
import org.joda.time.base.BaseDateTime

// What the date-limit validators o.SessionFiles1 and o.SessionFilesBuilder (and the date field
// o.SerbiaReferenceParser1) name: an o form of the built app.DateLimitRule on joda-time (served).

/** Whether a date limit is a lower or an upper bound. */
typealias installHandler = support.LimitType

/** A date (joda-time's BaseDateTime): from text (ISO) or year, month and day in a time zone; [read] is compareTo. */
class countryNameNativeGet : BaseDateTime {
    constructor(instant: Any?, zone: ClassInfo) : super(instant, zone.zone)
    constructor(year: Int, month: Int, day: Int, zone: ClassInfo) : super(year, month, day, 0, 0, 0, 0, zone.zone)
    constructor(millis: Long, chronology: Chronology) : super(millis, chronology)

    fun read(other: countryNameNativeGet): Int = compareTo(other)

    companion object {
        /** Now, in the zone. */
        @JvmStatic
        fun IconCompatParcelizer(zone: ClassInfo) = countryNameNativeGet(DateTimeUtils.currentTimeMillis(), zone)
    }
}

/** The year of a chronology (joda-time's year()). */
fun Chronology.getOnBackPressedDispatcher(): DateTimeField = year()

/** The month of a chronology (joda-time's monthOfYear()). */
fun Chronology.addOnContextAvailableListener(): DateTimeField = monthOfYear()

/** The field's value at an instant. */
fun DateTimeField.write(millis: Long): Int = get(millis)

/** A date limit as the server gives it: id, type, whether it is a minimum, whether the bound passes, its message. */
open class AustriaIdBackRecognizerResult1 {
    var MediaBrowserCompatSearchResultReceiver: String? = null
    var MediaBrowserCompatItemReceiver: String? = null
    var IconCompatParcelizer: Boolean = false
    var RemoteActionCompatParcelizer: Boolean = false
    var MediaDescriptionCompat: String? = null
}

/** A limit against another field's date ([MediaBrowserCompatMediaItem] its id), else a default date. */
open class AustriaIdFrontRecognizerResult : AustriaIdBackRecognizerResult1() {
    var MediaBrowserCompatMediaItem: String? = null
    var MediaMetadataCompat: String? = null
}

/** A limit against a fixed date. */
open class AustriaIdFrontRecognizer1 : AustriaIdBackRecognizerResult1() {
    var write: String? = null
}

/** A validator that hears another field's value change (its id, the new text and its state). */
interface addSplitSourceDirs {
    fun IconCompatParcelizer(confirmedValueId: String, keyguardState: String?, recognizerState: crashpadMain.RemoteActionCompatParcelizer)
}

/** A date-limit validator (as app.DateLimitRule): validators order by their limit. */
abstract class JniNativeApiExternalSyntheticLambda0(host: doCloseSessions, rule: AustriaIdBackRecognizerResult1) :
    crashpadMain(host, rule.MediaBrowserCompatSearchResultReceiver, rule.MediaBrowserCompatItemReceiver), Comparable<Any?> {

    abstract fun IconCompatParcelizer(): AustriaIdBackRecognizerResult1

    /** The limit a date must keep, with an exclusive bound moved to the first day that passes; null for none. */
    abstract fun MediaMetadataCompat(): countryNameNativeGet?

    /** An exclusive minimum moves one day on, an exclusive maximum one day back. */
    protected fun IconCompatParcelizer(value: countryNameNativeGet): countryNameNativeGet {
        if (IconCompatParcelizer().RemoteActionCompatParcelizer) return value
        val shifted = value.chronology.days().add(value.millis, if (IconCompatParcelizer().IconCompatParcelizer) 1 else -1)
        return if (shifted != value.millis) countryNameNativeGet(shifted, value.chronology) else value
    }

    /** Whether [value] keeps the [limit] by day: not before a minimum, not after a maximum; no value fails. */
    protected fun write(limit: countryNameNativeGet, value: countryNameNativeGet?, type: installHandler, inclusive: Boolean): Boolean {
        if (value == null) return false
        val comparison = LocalDate(limit.millis, limit.chronology).compareTo(LocalDate(value.millis, value.chronology))
        return if (type == installHandler.MIN) (if (inclusive) comparison <= 0 else comparison < 0)
        else (if (inclusive) comparison >= 0 else comparison > 0)
    }

    override fun compareTo(other: Any?): Int {
        val own = MediaMetadataCompat()
        val others = (other as JniNativeApiExternalSyntheticLambda0).MediaMetadataCompat()
        return if (own == null) (if (others == null) 0 else -1) else if (others == null) 1 else own.read(others)
    }
}
