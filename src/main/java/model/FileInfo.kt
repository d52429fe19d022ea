/*
 * Describes a file by its name and MIME type and copies it through an Android Parcel as two
 * strings, fileName then mimeType, in the same order on write and read. The no-argument
 * constructor leaves both fields unset, and checkRequiredFields throws a RuntimeException if
 * either is still unset. The class is open, so subclasses can add data and override that check.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel

/**
 * Information about the file.
 * @property fileName Name of the file.
 * @property mimeType Type of the file.
 */
open class FileInfo /* constructor */(): ParcelableModel {
    private val typeName: String = "FileInfo"
    lateinit var fileName: String
    lateinit var mimeType: String

    /**
     * Information about the file.
     */
    constructor(
        fileName: String,
        mimeType: String
    ): this() {
        this.fileName = fileName
        this.mimeType = mimeType
    }

    constructor(parcel: Parcel): this() {
        // Null strings become "", so an instance built from a parcel always passes
        // checkRequiredFields.
        fileName = parcel.readString() ?: ""
        mimeType = parcel.readString() ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(this@FileInfo.fileName)
            writeString(this@FileInfo.mimeType)
        }
    }

    override fun toString() = typeName

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FileInfo> {
            override fun createFromParcel(parcel: Parcel) =
                    FileInfo(parcel)

            override fun newArray(size: Int) = arrayOfNulls<FileInfo>(size)
        }
    }

    /**
     * Tests fileName before mimeType, so when both are missing only fileName is named in the
     * exception.
     */
    open fun checkRequiredFields() {
        if (!::fileName.isInitialized) {
            throw RuntimeException("Required response field fileName of type FileInfo is missing")
        }
        if (!::mimeType.isInitialized) {
            throw RuntimeException("Required response field mimeType of type FileInfo is missing")
        }
    }

}
