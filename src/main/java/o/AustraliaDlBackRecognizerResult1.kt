/*
 * Holds a required list of items plus two optional parcelable objects, and moves them through a
 * Parcel after the parent's fields. Both directions use the same order: the item count and
 * class-tagged items, then a flag-prefixed MediaBrowserCompatSearchResultReceiver, then a
 * flag-prefixed read field. read() checks the list after the parent's checks, and toString() and
 * write() return a fixed tag.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils
import support.AEValueModel as jurisdictionNativeGet

open class AustraliaDlBackRecognizerResult1 : jurisdictionNativeGet {

    /**
     * Required field. writeToParcel reads its size with no null check, so it must be set before
     * writing, and read() throws when it is unset.
     */
    lateinit var IconCompatParcelizer: List<AETreeItem>

    /** The action run when any item is chosen (before the item's own action). */
    @JvmField
    var read: model.Action? = null

    /**
     * Fixed tag returned by toString() and write(). It is never parcelled.
     */
    private val MediaMetadataCompat: String = "AETreePicker"

    @JvmField
    var MediaBrowserCompatSearchResultReceiver: shouldExtractName? = null

    override fun toString(): String {
        return this.MediaMetadataCompat
    }

    final override fun write(): String {
        return this.MediaMetadataCompat
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A negative count leaves the list unset.
        val readInt = parcel.readInt()
        // writeToParcel never writes a negative size, so a round trip always sets the list. A
        // count of 0 gives an empty list.
        if (readInt >= 0) {
            this.IconCompatParcelizer = ArrayList()
            for (i in 0 until readInt) {
                (this.IconCompatParcelizer as MutableList<Any?>).add(ParcelUtils.readParcelableCompat(parcel))
            }
        }
        // Each optional object is preceded by an int flag, and zero means null.
        this.MediaBrowserCompatSearchResultReceiver = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) as shouldExtractName? else null
        this.read = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) as model.Action? else null
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        super.writeToParcel(parcel, i)
        // There is no -1 case here, because the list is never written as null.
        parcel.writeInt(this.IconCompatParcelizer.size)
        // Each item is written as its class name followed by the item itself.
        for (shouldextractdateofexpiry in this.IconCompatParcelizer) {
            val parcelable = shouldextractdateofexpiry as Parcelable
            parcel.writeString(parcelable.javaClass.name)
            parcel.writeParcelable(parcelable, 0)
        }
        ParcelUtils.writeNullableParcelable(parcel, this.MediaBrowserCompatSearchResultReceiver as Parcelable?)
        ParcelUtils.writeNullableParcelable(parcel, this.read as Parcelable?)
    }

    /**
     * This method is separate from the read field declared above. It throws RuntimeException only
     * when the list is unset.
     */
    final override fun read() {
        super.read()
        if (!this::IconCompatParcelizer.isInitialized) {
            throw RuntimeException("Required response field items of type AETreePicker is missing")
        }
    }

    companion object write_ {
        @JvmField
        val CREATOR: Parcelable.Creator<AustraliaDlBackRecognizerResult1> = object : Parcelable.Creator<AustraliaDlBackRecognizerResult1> {
            override fun createFromParcel(parcel: Parcel): AustraliaDlBackRecognizerResult1 {
                return AustraliaDlBackRecognizerResult1(parcel)
            }

            override fun newArray(i: Int): Array<AustraliaDlBackRecognizerResult1?> {
                return arrayOfNulls(i)
            }
        }
    }
}
