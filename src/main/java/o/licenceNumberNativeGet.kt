/*
 * Holds parcelable toolbar data: toolbar data, a display mode, an event key, a list of title
 * options, a title and a note. The Parcel constructor rebuilds an instance by reading values in
 * the order writeToParcel writes them, after the superclass's part. Nullable strings and the list
 * carry a presence flag or size ahead of their value.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils
import support.ToolbarData
import app.AEModel as BlinkCardProcessingStatus

open class licenceNumberNativeGet : BlinkCardProcessingStatus {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<licenceNumberNativeGet> = object : Parcelable.Creator<licenceNumberNativeGet> {
            override fun createFromParcel(parcel: Parcel): licenceNumberNativeGet {
                return licenceNumberNativeGet(parcel)
            }

            override fun newArray(size: Int): Array<licenceNumberNativeGet?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Fixed type name, also returned by toString(); final, so subclasses cannot change it.
     */
    final override fun write(): String = "AEToolbar"

    @JvmField var toolbarData: ToolbarData? = null
    @JvmField var displayMode: Int = 0
    @JvmField var eventKey: String? = null
    @JvmField var titleOptions: List<shouldExtractIssuingAuthority>? = null
    @JvmField var title: MarkupSource? = null
    @JvmField var note: String? = null

    constructor() : super()

    /**
     * Reads must follow writeToParcel's order exactly; one mismatch shifts every later read and
     * corrupts the remaining fields.
     */
    constructor(parcel: Parcel) : super(parcel) {
        // A zero int means no toolbar data follows.
        this.toolbarData = if (parcel.readInt() != 0)
            ParcelUtils.readParcelableCompat<ToolbarData>(parcel)
        else
            null
        this.displayMode = parcel.readInt()
        this.eventKey = if (parcel.readInt() != 0) parcel.readString() else null

        // A negative size marks a null list
        val authoritiesSize = parcel.readInt()
        if (authoritiesSize >= 0) {
            // Example: size 2 reads two elements, and size 0 gives an empty list, which stays
            // distinct from null.
            titleOptions = ArrayList<shouldExtractIssuingAuthority>(authoritiesSize).also {
                for (i in 0 until authoritiesSize) {
                    it.add(ParcelUtils.readParcelableCompat<shouldExtractIssuingAuthority>(parcel))
                }
            }
        }

        this.title = if (parcel.readInt() != 0)
            ParcelUtils.readParcelableCompat<MarkupSource>(parcel)
        else
            null
        this.note = if (parcel.readInt() != 0) parcel.readString() else null
    }

    override fun toString(): String = write()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelUtils.writeNullableParcelable(parcel, toolbarData as Parcelable?)
        parcel.writeInt(displayMode)

        // Writes 1 then the string, or only 0 when eventKey is null, matching the constructor's
        // check.
        eventKey?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: run {
            parcel.writeInt(0)
        }

        // Writes -1 for a null list, otherwise the count, then each element as its class name
        // followed by the parcelable itself.
        parcel.writeInt(titleOptions?.size ?: -1)
        titleOptions?.forEach { auth ->
            val parcelable = auth as Parcelable
            parcel.writeString(parcelable::class.java.name)
            parcel.writeParcelable(parcelable, 0)
        }

        ParcelUtils.writeNullableParcelable(parcel, title as Parcelable?)

        note?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    /**
     * Only delegates to the superclass; final stops subclasses from overriding it.
     */
    final override fun read() {
        super.read()
    }
}
