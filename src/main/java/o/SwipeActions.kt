/*
 * Carries a set of optional elements, four texts, a metadata item, an item list and a trailing
 * text through an Android `Parcel`. The parcel constructor lets the superclass read its part
 * first, then reads fields in the same order that `writeToParcel` writes them, so a new field must
 * be added at the same position on both sides. Each optional value read here is preceded by an int
 * marker where zero means null, while the item list is preceded by its size, with -1 meaning null.
 * `CREATOR` rebuilds instances through the parcel constructor.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.writeNullableParcelable
import support.ParcelUtils.readParcelableCompat

public open class SwipeActions : ParcelableElement {

    /**
     * The same constant is returned by both `elementName` and `toString`.
     */
    private val label: String = "LESwipeActions"

    public var playbackState: ElementState? = null
    public var volumeInfo: ElementInfo? = null
    public var customAction: ElementValue? = null
    public var accessAction: ElementValue? = null
    public var sessionToken: ElementValue? = null
    public var resultReceiver: ElementValue? = null
    public var queueItem: ElementValue? = null
    public var firstText: String? = null
    public var secondText: String? = null
    public var thirdText: String? = null
    public var fourthText: String? = null
    public var metadata: ElementItem? = null
    public var items: List<ElementItem>? = null
    public var extra: ElementItem? = null
    public var lastText: String? = null

    public constructor() : super()

    /**
     * `super(parcel)` must consume the superclass data first, because `writeToParcel` also writes
     * the superclass data before this class's fields.
     */
    public constructor(parcel: Parcel) : super(parcel) {
        // A nonzero marker means a value follows; zero leaves the field null and reads nothing
        // more for it.
        playbackState = if (parcel.readInt() != 0)
            readParcelableCompat(parcel) as ElementState?
        else
            null

        volumeInfo = if (parcel.readInt() != 0)
            readParcelableCompat(parcel) as ElementInfo?
        else
            null

        customAction = if (parcel.readInt() != 0)
            readParcelableCompat(parcel) as ElementValue?
        else
            null

        accessAction = if (parcel.readInt() != 0)
            readParcelableCompat(parcel) as ElementValue?
        else
            null

        sessionToken = if (parcel.readInt() != 0)
            readParcelableCompat(parcel) as ElementValue?
        else
            null

        resultReceiver = if (parcel.readInt() != 0)
            readParcelableCompat(parcel) as ElementValue?
        else
            null

        queueItem = if (parcel.readInt() != 0)
            readParcelableCompat(parcel) as ElementValue?
        else
            null

        // The text fields use the same layout: an int marker, then the string only when the marker
        // is nonzero.
        firstText = if (parcel.readInt() != 0)
            parcel.readString()
        else
            null

        secondText = if (parcel.readInt() != 0)
            parcel.readString()
        else
            null

        thirdText = if (parcel.readInt() != 0)
            parcel.readString()
        else
            null

        fourthText = if (parcel.readInt() != 0)
            parcel.readString()
        else
            null

        metadata = if (parcel.readInt() != 0)
            readParcelableCompat(parcel) as ElementItem?
        else
            null

        // The count selects the list state. For example, -1 or any other negative value leaves
        // `items` null, 0 gives an empty list, and 3 reads three items in order.
        val tempItemsCount = parcel.readInt()
        if (tempItemsCount >= 0) {
            items = mutableListOf()
            for (i in 0 until tempItemsCount) {
                (items as MutableList<ElementItem>).add(readParcelableCompat(parcel) as ElementItem)
            }
        }

        extra = if (parcel.readInt() != 0)
            readParcelableCompat(parcel) as ElementItem?
        else
            null

        lastText = if (parcel.readInt() != 0)
            parcel.readString()
        else
            null
    }

    final override fun elementName(): String {
        return label
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The superclass data is written first, matching the read order in the parcel constructor.
        super.writeToParcel(parcel, flags)
        parcel.writeNullableParcelable(playbackState)
        parcel.writeNullableParcelable(volumeInfo)
        parcel.writeNullableParcelable(customAction)
        parcel.writeNullableParcelable(accessAction)
        parcel.writeNullableParcelable(sessionToken)
        parcel.writeNullableParcelable(resultReceiver)
        parcel.writeNullableParcelable(queueItem)


        // `apply` returns its non-null receiver, so the `run` branch, which writes the 0 marker,
        // runs only when the text is null.
        firstText?.apply {
            parcel.writeInt(1)
            parcel.writeString(this)
        } ?: run {
            parcel.writeInt(0)
        }
        secondText?.apply {
            parcel.writeInt(1)
            parcel.writeString(this)
        } ?: run {
            parcel.writeInt(0)
        }
        thirdText?.apply {
            parcel.writeInt(1)
            parcel.writeString(this)
        } ?: run {
            parcel.writeInt(0)
        }
        fourthText?.apply {
            parcel.writeInt(1)
            parcel.writeString(this)
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeNullableParcelable(metadata)

        // Writing -1 for null lets the reader tell a missing list apart from an empty one.
        parcel.writeInt(items?.size ?: -1)
        items?.forEach { item ->
            item.run {
                // Each item is written as its class name followed by `writeParcelable`.
                parcel.writeString(this::class.java.name)
                parcel.writeParcelable(this, 0)
            }
        }

        parcel.writeNullableParcelable(extra)


        // `lastText` is written last, matching the final read in the parcel constructor.
        lastText?.apply {
            parcel.writeInt(1)
            parcel.writeString(this)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun toString(): String {
        return label
    }

    /**
     * Marked `final`, so subclasses cannot change this delegation to the superclass.
     */
    public final override fun read() {
        super.read()
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<SwipeActions> = object :
            Parcelable.Creator<SwipeActions> {

            override fun createFromParcel(parcel: Parcel): SwipeActions {
                return SwipeActions(parcel)
            }

            // The array is filled with nulls, which the `Parcelable.Creator` contract permits.
            override fun newArray(size: Int): Array<SwipeActions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
