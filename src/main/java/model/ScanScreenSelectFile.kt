/*
 * Describes a scan screen action that lets the user pick a file, with a size limit, optional
 * options, and the title and message of the popup shown when the limit is exceeded. It carries
 * this action through an Android Parcel. validateAction extends the superclass check to require
 * maxSize and both popup strings. The Parcel constructor reads the fields in the order
 * writeToParcel writes them, after the superclass part.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates

open class ScanScreenSelectFile : ScanScreenAction {

    var screenName = "ScanScreenActionSelectFile"

    /**
     * Delegates.notNull has no default, so maxSize must be assigned before validateAction or
     * writeToParcel reads it.
     */
    var maxSize: Long by Delegates.notNull()

    var options: List<String>? = null

    lateinit var sizeExceededPopupTitle: String

    lateinit var sizeExceededPopupMessage: String

    override fun toString(): String = "ScanScreenActionSelectFile"

    final override fun validateAction() {
        super.validateAction()
        // Turns the delegate's IllegalStateException into the same missing-field error that the
        // lateinit checks below throw.
        try {
            // reading the delegate throws while maxSize was never set
            maxSize
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field maxSize of type ScanScreenActionSelectFile is missing")
        }
        if (!this::sizeExceededPopupTitle.isInitialized) throw RuntimeException("Required response field sizeExceededPopupTitle of type ScanScreenActionSelectFile is missing")
        if (!this::sizeExceededPopupMessage.isInitialized) throw RuntimeException("Required response field sizeExceededPopupMessage of type ScanScreenActionSelectFile is missing")
    }

    constructor() : super()

    constructor(inParcel: Parcel) : super(inParcel) {
        this.maxSize = inParcel.readLong()
        // A count of -1 leaves options null, while a count of 0 gives an empty list that stays
        // distinct from null; for example, count 2 reads two strings.
        val m1 = inParcel.readInt(); if (m1 >= 0) {
            // A null string read from the parcel becomes an empty string, here and for both popup
            // strings.
            this.options = mutableListOf<String>().also { l -> for (i in 0 until m1) { l.add(inParcel.readString() ?: "") } }
        }
        this.sizeExceededPopupTitle = inParcel.readString() ?: ""
        this.sizeExceededPopupMessage = inParcel.readString() ?: ""
    }

    override fun writeToParcel(dest: Parcel, flag: Int) {
        super.writeToParcel(dest, flag)
        dest.writeLong(this.maxSize)
        // Writes -1 for a null list, or else the size followed by each entry, matching the count
        // read in the Parcel constructor.
        val l1 = this.options; dest.writeInt(l1?.size ?: -1); if (l1 != null) for (item in l1) dest.writeString(item)
        dest.writeString(this.sizeExceededPopupTitle)
        dest.writeString(this.sizeExceededPopupMessage)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ScanScreenSelectFile> = object : Parcelable.Creator<ScanScreenSelectFile> {
            override fun createFromParcel(inParcel: Parcel) = ScanScreenSelectFile(inParcel)
            override fun newArray(size: Int) = arrayOfNulls<ScanScreenSelectFile>(size)
        }
    }
}
