/*
 * Holds one required string, an optional item list, two optional parcelable objects and an
 * optional string, and moves them through a Parcel with no parent data. The order is the same both
 * ways: the required string, a count (-1 for null) with class-tagged items, two flag-prefixed
 * objects, then a flag-prefixed string. read() throws when the required string is unset.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class AustraliaDlBackRecognizerTemplateResult : ExecutorUtils11 {

    @JvmField
    var MediaBrowserCompatCustomActionResultReceiver: List<setFullDocumentImageExtensionFactors>? = null

    @JvmField
    var MediaMetadataCompat: streetNativeGet? = null

    /**
     * Required by read(). It is written first with no presence flag, and a null read back becomes
     * an empty string, so a parcel-built instance always has it set.
     */
    lateinit var MediaBrowserCompatSearchResultReceiver: String

    @JvmField
    var MediaDescriptionCompat: streetNativeGet? = null

    @JvmField
    var IconCompatParcelizer: String? = null

    /**
     * Fixed tag returned by toString() and by the IconCompatParcelizer() method. That method is a
     * separate member from the IconCompatParcelizer field.
     */
    private val write: String = "AbstractPickerItem"

    /**
     * Returning 0 declares that no file descriptors are in the parcelled data.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return this.write
    }

    open fun IconCompatParcelizer(): String {
        return this.write
    }

    constructor()

    /**
     * Calls this() instead of a parcel-reading parent constructor, so the first value read is the
     * required string.
     */
    constructor(parcel: Parcel) : this() {
        this.MediaBrowserCompatSearchResultReceiver = parcel.readString() ?: ""
        // A negative count stands for a null list.
        val readInt = parcel.readInt()
        // For example, a count of 3 reads three class-tagged items, and a count of 0 gives an
        // empty list.
        if (readInt >= 0) {
            this.MediaBrowserCompatCustomActionResultReceiver = ArrayList()
            for (i in 0 until readInt) {
                (this.MediaBrowserCompatCustomActionResultReceiver as MutableList<Any?>).add(ParcelUtils.readParcelableCompat(parcel))
            }
        }
        // Each optional object is preceded by an int flag, and zero means null.
        this.MediaMetadataCompat = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) as streetNativeGet? else null
        this.MediaDescriptionCompat = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) as streetNativeGet? else null
        this.IconCompatParcelizer = if (parcel.readInt() != 0) parcel.readString() else null
    }

    /**
     * Writes no parent data. The order here must stay in step with the parcel constructor above.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Throws if the lateinit string was never set, because Kotlin fails on any read of an
        // unset lateinit property.
        parcel.writeString(this.MediaBrowserCompatSearchResultReceiver)
        val list = this.MediaBrowserCompatCustomActionResultReceiver
        // Writing -1 for a null list lets the reader leave the field null, and no items follow.
        parcel.writeInt(list?.size ?: -1)
        val list2 = this.MediaBrowserCompatCustomActionResultReceiver
        if (list2 != null) {
            // Each item is written as its class name followed by the item itself.
            for (setfulldocumentimageextensionfactors in list2) {
                val parcelable = setfulldocumentimageextensionfactors as Parcelable
                parcel.writeString(parcelable.javaClass.name)
                parcel.writeParcelable(parcelable, 0)
            }
        }
        ParcelUtils.writeNullableParcelable(parcel, this.MediaMetadataCompat as Parcelable?)
        ParcelUtils.writeNullableParcelable(parcel, this.MediaDescriptionCompat as Parcelable?)
        val str = this.IconCompatParcelizer
        if (str != null) {
            parcel.writeInt(1)
            parcel.writeString(str)
            // Returning here ensures the 0 flag below is written only for a null string.
            return
        }
        parcel.writeInt(0)
    }

    /**
     * Open so that subclasses can add their own checks. It throws RuntimeException when the
     * required string is unset.
     */
    open fun read() {
        if (!this::MediaBrowserCompatSearchResultReceiver.isInitialized) {
            throw RuntimeException("Required response field id of type AbstractPickerItem is missing")
        }
    }

    companion object RemoteActionCompatParcelizer {
        @JvmField
        val CREATOR: Parcelable.Creator<AustraliaDlBackRecognizerTemplateResult> = object : Parcelable.Creator<AustraliaDlBackRecognizerTemplateResult> {
            override fun createFromParcel(parcel: Parcel): AustraliaDlBackRecognizerTemplateResult {
                return AustraliaDlBackRecognizerTemplateResult(parcel)
            }

            override fun newArray(i: Int): Array<AustraliaDlBackRecognizerTemplateResult?> {
                return arrayOfNulls(i)
            }
        }
    }
}
