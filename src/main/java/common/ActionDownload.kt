/*
 * Extends an action model with a required downloadable file. The file goes into the parcel after
 * the superclass data and into validation after the superclass checks.
 */
package common

import android.os.Parcel
import android.os.Parcelable
import model.FileInfo
import support.ParcelUtils

public open class ActionDownload : ActionModel {
    private val type: String = "ActionDownload"
    override public final fun typeName(): String {
        return type
    }

    lateinit var file: FileInfo

    public constructor() : super()

    public constructor(parcel: Parcel) : super(parcel) {
        // Read right after the superclass part, matching writeToParcel, which writes the class
        // name and then the parcelable.
        file = ParcelUtils.readParcelableCompat(parcel) as FileInfo
    }

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val parcelable = file as Parcelable
        parcel.writeString(parcelable.javaClass.name)
        parcel.writeParcelable(parcelable, 0)
    }

    companion object CREATOR : Parcelable.Creator<ActionDownload> {
        override fun createFromParcel(parcel: Parcel): ActionDownload {
            return ActionDownload(parcel)
        }

        override fun newArray(size: Int): Array<ActionDownload?> {
            return arrayOfNulls(size)
        }
    }

    public override fun toString(): String {
        return type
    }

    public final override fun validate() {
        super.validate()
        // A file that was never assigned leaves the lateinit property uninitialised, so this check
        // throws rather than letting a later access fail.
        if (!(::file.isInitialized)) {
            throw RuntimeException("Required response field file of type ActionDownload is missing")
        }
    }
}
