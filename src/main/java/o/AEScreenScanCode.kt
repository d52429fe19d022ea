/*
 * Holds a scan-code screen response and parcels its fields in one fixed sequence, which the parcel
 * constructor reads back in the same order. Nullable objects go through ParcelUtils behind an int
 * flag, and nullable strings use a 1/0 flag. The two plain ints travel bare, and the template list
 * uses a size prefix with -1 for null. accountKey and postScanAction are required: writeToParcel
 * throws if either is null, and read() rejects a response missing them.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class AEScreenScanCode : BaseEntity {

    var frontResult: FrontTemplateResult? = null

    var preScanAction: ParcelableAction? = null

    var accountKey: String? = null

    var label: String? = null

    /**
     * This value is written and read as a bare int with no presence flag, so it is always present
     * and defaults to 0.
     */
    var sequence: Int = 0

    var menuProvider: String? = null

    var configInfo: String? = null

    var mediaItem: MediaItem? = null

    var combinedResult: CombinedResult? = null

    var postScanAction: ScanAction? = null

    var extraMediaItem: MediaItem? = null

    /**
     * Starts at 1 in both constructors. The parcel constructor later overwrites it with the value
     * read from the parcel, so the 1 survives only for objects built with the no-arg constructor.
     */
    var revision: Int = 0

    var templates: List<FrontTemplate>? = null

    private val typeName: String = "AEScreenScanCode"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEScreenScanCode> = object : Parcelable.Creator<AEScreenScanCode> {

            override fun newArray(size: Int): Array<AEScreenScanCode?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): AEScreenScanCode {
                return AEScreenScanCode(parcel)
            }

        }
    }

    constructor() {
        revision = 1
    }

    constructor(parcel: Parcel) : super(parcel) {
        revision = 1
        frontResult = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat<FrontTemplateResult>(parcel) else null
        preScanAction = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat<ParcelableAction>(parcel) else null
        // A null string here becomes an empty string, so accountKey is never null once restored
        // from a parcel.
        accountKey = parcel.readString() ?: ""
        label = if (parcel.readInt() != 0) parcel.readString() else null
        sequence = parcel.readInt()
        menuProvider = if (parcel.readInt() != 0) parcel.readString() else null
        configInfo = if (parcel.readInt() != 0) parcel.readString() else null
        mediaItem = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat<MediaItem>(parcel) else null
        combinedResult = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat<CombinedResult>(parcel) else null
        // This field is read with no presence flag, matching the unflagged write of this required
        // field. The non-null cast turns a null result into an exception.
        postScanAction = ParcelUtils.readParcelableCompat<ScanAction>(parcel) as ScanAction
        extraMediaItem = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat<MediaItem>(parcel) else null
        // This read must come after extraMediaItem and before the list size, which is where
        // writeToParcel places revision.
        revision = parcel.readInt()
        // A negative size keeps templates null, while 0 gives an empty list.
        val size = parcel.readInt()
        if (size >= 0) {
            templates = ArrayList()
            var i = 0
            while (i < size) {
                (templates as MutableList<FrontTemplate>).add(ParcelUtils.readParcelableCompat<FrontTemplate>(parcel))
                ++i
            }
        }
    }

    final override fun write(): String {
        return typeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelUtils.writeNullableParcelable(parcel, frontResult)
        ParcelUtils.writeNullableParcelable(parcel, preScanAction)
        // A missing required field aborts the write with an exception rather than writing a flag.
        val accountKey = accountKey ?: throw UninitializedPropertyAccessException("")
        parcel.writeString(accountKey)
        if (label != null) {
            parcel.writeInt(1)
            parcel.writeString(label)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(sequence)
        if (menuProvider != null) {
            parcel.writeInt(1)
            parcel.writeString(menuProvider)
        } else {
            parcel.writeInt(0)
        }
        if (configInfo != null) {
            parcel.writeInt(1)
            parcel.writeString(configInfo)
        } else {
            parcel.writeInt(0)
        }
        ParcelUtils.writeNullableParcelable(parcel, mediaItem)
        ParcelUtils.writeNullableParcelable(parcel, combinedResult)
        // The class name and then the object are written here with no flag, between combinedResult
        // and extraMediaItem. The constructor depends on this exact position.
        val postScanAction = postScanAction ?: throw UninitializedPropertyAccessException("")
        parcel.writeString(postScanAction.javaClass.name)
        parcel.writeParcelable(postScanAction, 0)
        ParcelUtils.writeNullableParcelable(parcel, extraMediaItem)
        parcel.writeInt(revision)
        // a null list is written as size -1
        var templates = templates
        if (templates != null) {
            parcel.writeInt(templates.size)
            for (template in templates) {
                parcel.writeString(template.javaClass.name)
                parcel.writeParcelable(template, 0)
            }
        } else {
            parcel.writeInt(-1)
        }
    }

    override fun toString(): String {
        return "AEScreenScanCode"
    }

    /**
     * After the superclass checks, accountKey and then postScanAction are tested. The first
     * missing one throws with its field name.
     */
    final override fun read() {
        super.read()
        if (accountKey == null) {
            throw RuntimeException("Required response field accountKey of type AEScreenScanCode is missing")
        }
        if (postScanAction == null) {
            throw RuntimeException("Required response field postScanAction of type AEScreenScanCode is missing")
        }
    }

}
